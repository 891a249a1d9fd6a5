// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	// boots, leggings, chestplate, helmet: the order of getArmorContents. clear() leaves them alone.
	private final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < armor.length; i++) {
			armor[i] = copy(items[i]);
		}
	}

	public void setBoots(ItemStack item) {
		armor[0] = copy(item);
	}

	public void setLeggings(ItemStack item) {
		armor[1] = copy(item);
	}

	public void setChestplate(ItemStack item) {
		armor[2] = copy(item);
	}

	public void setHelmet(ItemStack item) {
		armor[3] = copy(item);
	}
}
