// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, JavaPlugin> enabled = new HashMap<>();
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

    public Collection<JavaPlugin> getPlugins() { return enabled.values(); }
    public boolean isPluginEnabled(String name) { return enabled.containsKey(name); }
    public void disablePlugin(JavaPlugin plugin) { enabled.values().remove(plugin); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.put(listener, plugin); }

    public void enablePlugin(JavaPlugin plugin) {
        enabled.put(plugin.getDescription().getString("name"), plugin);
        plugin.onEnable();
    }

    // True when cancelled.
    public boolean callEvent(Event event) {
        listeners.forEach((listener, plugin) -> {
            if (!enabled.containsValue(plugin)) return;
            // Handlers run in registration order regardless of priority, and only public methods
            // are found; Bukkit also sorts by priority and finds private handlers.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
        });
        return event.isCancelled();
    }
}
