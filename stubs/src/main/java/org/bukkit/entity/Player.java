// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends HumanEntity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private final Set<String> permissions = new TreeSet<>();
	private final List<String> messages = new ArrayList<>();
	private double health = 20;
	private double maxHealth = 20;
	private int foodLevel = 20;
	private Inventory openInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
		}
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	/**
	 * Only the granted set counts here, unlike the server, which also applies operator status and
	 * permission defaults.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	// what the permissions plug-in grants
	public Set<String> getPermissions() {
		return permissions;
	}

	/**
	 * Gives null while no menu is open, unlike the server, whose open view falls back to the
	 * player's own crafting view.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public boolean performCommand(String commandLine) {
		return Bukkit.getServer().dispatchCommand(this, commandLine);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().print(name + " <- " + message);
	}

	public List<String> getMessages() {
		return messages;
	}
}
