// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.entity;

public class LivingEntity {
	private Player killer;

	public Player getKiller() {
		return killer;
	}

	// set by the host when it kills the entity
	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
