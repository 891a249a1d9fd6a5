// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {
	public PlayerDropItemEvent(Player player) {
		super(player);
	}
}
