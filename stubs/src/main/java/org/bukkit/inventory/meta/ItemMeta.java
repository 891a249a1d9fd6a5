// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private boolean unbreakable;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	/**
	 * Returns the held list itself, so edits to it change this meta; CraftBukkit returns a copy.
	 */
	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void setUnbreakable(boolean unbreakable) {
			ItemMeta.this.unbreakable = unbreakable;
		}

		public boolean isUnbreakable() {
			return unbreakable;
		}
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.setLore(lore);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
