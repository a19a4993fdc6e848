// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Listener, List<Method>> listeners = new LinkedHashMap<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        List<Method> handlers = new ArrayList<>();
        // Only public methods are found; Bukkit also takes private ones.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.add(method);
            }
        }
        listeners.put(listener, handlers);
    }

    public void unregisterEvents(Listener listener) {
        listeners.remove(listener);
    }

    // Calls each registered handler whose parameter type the event is, in the order of registration
    public void callEvent(Event event) {
        for (Map.Entry<Listener, List<Method>> listener : new ArrayList<>(listeners.entrySet())) {
            for (Method handler : listener.getValue()) {
                if (!handler.getParameterTypes()[0].isInstance(event))
                    continue;
                try {
                    handler.invoke(listener.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    // Bukkit logs a failing handler and goes on; here the failure stops the
                    // dispatch.
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler, e);
                }
            }
        }
    }
}
