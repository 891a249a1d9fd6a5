package me.galdavan.cortexkitpvp.listeners;

import java.util.HashMap;
import java.util.Map;

import me.galdavan.freecortexkitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener that opens the three kit menus from the hotbar items and equips a kit clicked in a menu,
 * through the commands with their hidden arguments.
 */
public class Guis implements Listener {
	private final Main plugin;

	// Hotbar item names, which are also the titles of the menus they open, with the command that opens the menu.
	private static final Map<String, String> menus = new HashMap<>();
	// Kit item names in the menus, with the command that equips the kit.
	private static final Map<String, String> kits = new HashMap<>();

	static {
		menus.put(ChatColor.GRAY + "" + ChatColor.BOLD + "Kits", "kits 43faf*/-$$FSDFSF*/@$Tas");
		menus.put(ChatColor.GOLD + "" + ChatColor.BOLD + "Hero Kits", "herokits SDFSDF3SDF4GEG63*/sfd");
		menus.put(ChatColor.RED + "" + ChatColor.BOLD + "Donators' Kits", "donatorkits #$SFDF%*ASDFf-sdg$#GSs");
		kits.put(ChatColor.GREEN + "Scout", "scout S$t$fs$%ysdf545");
		kits.put(ChatColor.GREEN + "Skelly", "skelly S$t$f65DSG55");
		kits.put(ChatColor.GOLD + "Troller", "troller B354SADGA%545");
		kits.put(ChatColor.GOLD + "Golem", "golem G$t$fs$%ysSDFdf545");
		kits.put(ChatColor.GOLD + "Blaze", "blaze FH#UIHiytw^#");
		kits.put(ChatColor.GOLD + "Cortex", "cortex B354SADG63545");
		kits.put(ChatColor.RED + "Gramble", "gramble 3448F1ASDF2*");
		kits.put(ChatColor.RED + "Squid", "squid S$t$f56%ysdf545");
	}

	public Guis(final Main plugin) {
		this.plugin = plugin;
	}

	private static String name(ItemStack item) {
		return item == null || !item.hasItemMeta() ? null : item.getItemMeta().getDisplayName();
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		String command = menus.get(name(e.getItem()));
		if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && command != null) {
			e.getPlayer().performCommand(command);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Clicks in the menus never move an item; clicks in any other inventory are left alone.
		if (!menus.containsKey(e.getInventory().getTitle())) {
			return;
		}
		e.setCancelled(true);
		String command = kits.get(name(e.getCurrentItem()));
		if (command != null) {
			((Player) e.getWhoClicked()).performCommand(command);
		}
	}
}
