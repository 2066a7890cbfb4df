// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * Unlike Bukkit's Server interface, this class hands back the static Bukkit plugin manager.
 */
public class Server {
    public PluginManager getPluginManager() { return Bukkit.getPluginManager(); }
}
