// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount, stack.durability);
		setItemMeta(stack.meta);
		enchantments.putAll(stack.enchantments);
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	// The meta is copied out and in, so changing it counts only once it is set again.
	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	// The server's level and item checks of addEnchantment are left out.
	public void addEnchantment(Enchantment enchantment, int level) {
		addUnsafeEnchantment(enchantment, level);
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		String text = type + " x" + amount + (durability == 0 ? "" : ":" + durability);
		if (meta != null) {
			text += (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"") + (meta.getLore() == null ? "" : " lore " + meta.getLore());
			text += meta.spigot().isUnbreakable() ? " unbreakable" : "";
		}
		return text + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
