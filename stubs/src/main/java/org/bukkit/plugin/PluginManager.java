// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	private static class Handler {
		final Listener listener;
		final Method method;
		final Plugin plugin;

		Handler(Listener listener, Method method, Plugin plugin) {
			this.listener = listener;
			this.method = method;
			this.plugin = plugin;
		}
	}

	public void addPlugin(String name, Plugin plugin) {
		plugins.put(name, plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			// Ignores the annotation's priority and ignoreCancelled, so handlers run in
			// registration order even for cancelled events; Bukkit orders them by priority and can
			// skip cancelled ones.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Handler(listener, method, plugin));
			}
		}
	}

	// The event reaches every handler whose parameter type accepts it.
	public void callEvent(Event event) {
		for (Handler handler : new ArrayList<>(handlers)) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					Bukkit.getServer().print("Could not pass " + event.getClass().getSimpleName() + " to " + handler.method.getName() + ": " + (e.getCause() == null ? e : e.getCause()));
				}
			}
		}
	}

	// A disabled plug-in's listeners get no more events.
	public void disablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(false);
		handlers.removeIf(handler -> handler.plugin == plugin);
	}
}
