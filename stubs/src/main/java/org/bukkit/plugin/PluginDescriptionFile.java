// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
    /**
     * Unlike Bukkit, which throws InvalidDescriptionException on missing required fields, this
     * stub checks nothing.
     */
    public PluginDescriptionFile(InputStream in) { super(in); }
    public String getVersion() { return getString("version"); }
    public List<String> getAuthors() { return getStringList("authors"); }
    public List<String> getDepend() { return getStringList("depend"); }
    public List<String> getSoftDepend() { return getStringList("softdepend"); }
}
