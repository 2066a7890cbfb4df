/*
 * Opens the rank GUI when a player types one of the configured alias commands, intercepting it
 * before normal command dispatch, and handles the reload subcommand of the registered ranksgui
 * command.
 */
package it.alravia.rankgui;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Command implements Listener, CommandExecutor {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        FileConfiguration config = RankGui.instance.getConfig();

        Player p = e.getPlayer();
        config.getStringList("commands").forEach(cmd -> {
            // The whole message with every slash removed must equal the entry, ignoring case, so
            // "/ranks" matches the entry "ranks" but "/ranks 2" does not.
            if (e.getMessage().replace("/", "").equalsIgnoreCase(cmd)) {
                e.setCancelled(true);
                Gui.openGui(p);
            }
        });
    }

    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        if (args.length > 0) {
            // /ranksgui reload
            if (args[0].equalsIgnoreCase("reload") && sender.hasPermission("ranksgui.reload")) {
                RankGui.instance.reloadConfig();
                sender.sendMessage("§2[§a§l!§2] §aPlugin RanksGui reloaded successfully!");
                return true;
            }
        }
        // Returning false makes Bukkit show the command's usage text.
        return false;
    }

}
