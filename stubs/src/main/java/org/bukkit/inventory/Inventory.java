// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	// Like the server, a slot keeps its own copy, and AIR leaves it empty.
	public void setItem(int slot, ItemStack item) {
		items[slot] = copy(item);
	}

	// Each item goes into the first empty slot (stacking onto like items is left out).
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int slot = Arrays.asList(items).indexOf(null);
			if (slot >= 0) {
				setItem(slot, item);
			}
		}
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	static ItemStack copy(ItemStack item) {
		return item == null || item.getType() == Material.AIR ? null : new ItemStack(item);
	}
}
