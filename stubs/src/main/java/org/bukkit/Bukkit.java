// Bukkit API stand-in; main is the console server.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandSender console = new CommandSender("CONSOLE") {
        public boolean hasPermission(String node) { return true; }
    };

    public static PluginManager getPluginManager() { return pluginManager; }
    public static CommandSender getConsoleSender() { return console; }
    /**
     * The holder is ignored and any size is accepted; Bukkit keeps the holder and requires a
     * multiple of nine.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

    // Unknown commands are printed.
    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            // Exact-case lookup among plugin.yml commands only; Bukkit's command map lowercases
            // the label first.
            Command command = plugin.getCommand(words[0]);
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        System.out.println(sender.getName() + " issued server command: /" + line);
    }

    public static void main(String[] jars) throws Exception {
        for (String jar : jars) JavaPlugin.load(new File(jar));
        Map<String, Player> players = new HashMap<>();
        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) {
            String[] words = (in.nextLine().trim() + " ").split(" ", 2);
            String rest = words[1].trim(), arg = rest.substring(rest.indexOf(' ') + 1);
            Player player = players.computeIfAbsent(words[0], Player::new);
            if (words[0].equals("console")) dispatchCommand(console, rest);
            else if (rest.startsWith("/")) player.chat(rest);
            else if (rest.startsWith("perm ")) player.addPermission(arg);
            else if (rest.contains("click ")) player.click(Integer.parseInt(arg), rest.startsWith("s"));
        }
    }
}
