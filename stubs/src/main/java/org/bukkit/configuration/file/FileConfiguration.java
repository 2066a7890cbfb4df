// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }
    /**
     * Throws on a missing path, where Bukkit returns 0; getBoolean likewise throws, where Bukkit
     * returns false.
     */
    public int getInt(String path) { return (Integer) get(path); }
    public boolean getBoolean(String path) { return (Boolean) get(path); }

    public List<String> getStringList(String path) {
        return get(path) == null ? new ArrayList<>() : ((List<?>) get(path)).stream().map(String::valueOf).collect(Collectors.toList());
    }
}
