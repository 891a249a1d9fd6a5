// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, PROTECTION_FIRE, PROTECTION_FALL, THORNS, DAMAGE_ALL, KNOCKBACK, FIRE_ASPECT, ARROW_DAMAGE, ARROW_KNOCKBACK,
	ARROW_FIRE, ARROW_INFINITE
}
