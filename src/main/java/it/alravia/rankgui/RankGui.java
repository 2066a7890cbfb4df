/*
 * Acts as the plugin entry point. On enable it publishes itself through a static instance field,
 * registers the click and command listeners and the ranksgui executor, and writes the default
 * config. It then prints a startup banner that also checks the declared dependencies.
 */
package it.alravia.rankgui;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class RankGui extends JavaPlugin {

    /**
     * Command, Gui and Warp use this shared handle to reach the config.
     */
    public static RankGui instance;

    @Override
    public void onEnable() {
        // This must come first, because Warp reads RankGui.instance.getConfig() in its field
        // initialiser when it is constructed below.
        instance = this;

        // register events
        getServer().getPluginManager().registerEvents(new Command(), this);
        getServer().getPluginManager().registerEvents(new Warp(), this);

        // register commands
        getCommand("ranksgui").setExecutor(new Command());

        // register config
        saveDefaultConfig();

        enableMessage();
    }

    private void enableMessage() {
        Bukkit.getConsoleSender().sendMessage("§8-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§fPlugin §aRanksGui§f enabled!");
        Bukkit.getConsoleSender().sendMessage("");
        // Only the first listed author is printed.
        Bukkit.getConsoleSender().sendMessage("§a* §fAuthor: §a" + getDescription().getAuthors().get(0));
        Bukkit.getConsoleSender().sendMessage("§a* §fVersion: §a" + getDescription().getVersion());
        getDescription().getDepend().forEach(plugin -> {
            if (Bukkit.getPluginManager().isPluginEnabled(plugin)) {
                Bukkit.getConsoleSender().sendMessage("§a* §fHooked into §a" + plugin);
            } else {
                Bukkit.getConsoleSender().sendMessage("§c* §fPlugin §c" + plugin + " §fnot found!");
                // If a hard dependency is not enabled, this plugin is disabled; the soft
                // dependencies below are only reported.
                Bukkit.getPluginManager().disablePlugin(this);
            }
        });
        getDescription().getSoftDepend().forEach(plugin -> {
            if (Bukkit.getPluginManager().isPluginEnabled(plugin)) {
                Bukkit.getConsoleSender().sendMessage("§a* §fHooked into §a" + plugin);
            } else {
                Bukkit.getConsoleSender().sendMessage("§c* §fPlugin §c" + plugin + " §fnot found!");
            }
        });
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§8-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
    }

}
