// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.plugin;

public interface Plugin {
	boolean isEnabled();
}
