// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    private final String name;
    private final Set<String> permissions = new HashSet<>();

    public CommandSender(String name) { this.name = name; }
    public String getName() { return name; }
    public void addPermission(String node) { permissions.add(node); }
    /**
     * Only added nodes count; Bukkit also grants by op status and declared defaults.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
