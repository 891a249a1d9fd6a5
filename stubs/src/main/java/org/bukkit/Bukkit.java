// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
