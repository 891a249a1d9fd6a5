// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() {
		return type;
	}

	@Override
	public String toString() {
		return type + " " + amplifier + " for " + duration + " ticks";
	}
}
