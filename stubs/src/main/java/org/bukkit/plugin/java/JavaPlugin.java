// Bukkit API stand-in; load is what a server does with a plugin jar.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    private URL defaultConfig;
    private File configFile;
    private PluginDescriptionFile description;
    private FileConfiguration config;

    public static void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
        plugin.defaultConfig = loader.findResource("config.yml");
        plugin.configFile = new File(file.getAbsoluteFile().getParent(), description.getString("name") + "/config.yml");
        plugin.description = description;
        ((Map<Object, Object>) description.get("commands")).replaceAll((name, settings) -> new Command());
        Bukkit.getPluginManager().enablePlugin(plugin);
    }

    public void onEnable() { }

    public PluginDescriptionFile getDescription() { return description; }
    public Server getServer() { return new Server(); }
    /**
     * Exact-case lookup here; Bukkit lowercases the name first.
     */
    public Command getCommand(String name) { return (Command) ((Map<?, ?>) description.get("commands")).get(name); }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        // Reads either the data-folder file or the jar default, never both; Bukkit loads the file
        // and falls back to the jar defaults for missing keys.
        try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : defaultConfig.openStream()) {
            config = new FileConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        configFile.getParentFile().mkdirs();
        try (InputStream in = defaultConfig.openStream()) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
