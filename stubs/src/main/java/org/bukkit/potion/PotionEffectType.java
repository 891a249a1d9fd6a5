// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, JUMP, REGENERATION, FIRE_RESISTANCE, WATER_BREATHING, NIGHT_VISION, WITHER
}
