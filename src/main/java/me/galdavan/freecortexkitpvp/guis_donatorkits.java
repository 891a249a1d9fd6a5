package me.galdavan.freecortexkitpvp;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Command that opens the 9-slot donator kit menu.
 */
public class guis_donatorkits implements CommandExecutor {
	   private Inventory inv;

	   public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	   {
	     // The sender must be a player.
	     if (!(sender instanceof Player)) {
	       sender.sendMessage("You must to be player");
	       return true;
	     }
	     Player p = (Player)sender;
	     // the menu only opens with the fixed hidden argument
	     if (args.length == 1 && args[0].equals("#$SFDF%*ASDFf-sdg$#GSs")) {
	       // The menu is rebuilt on every call, and the field holds the most recently built one.
	       this.inv = Bukkit.getServer().createInventory(null, 9, ChatColor.RED + "" + ChatColor.BOLD + "Donators' Kits");
	       
	       //-----GRAMBLE KIT
	       ItemStack gramble = new ItemStack(Material.DIAMOND_AXE);		//item to represent this category of selecting
	       ItemMeta grambleim = gramble.getItemMeta();
	       ArrayList<String> grambleal = new ArrayList<>();				//lore lines
	       grambleim.setDisplayName(ChatColor.RED + "Gramble"); //name of item
	       grambleal.add(ChatColor.WHITE + "");
	       grambleal.add(ChatColor.WHITE + "Type: SKILLED");
	       grambleal.add(ChatColor.WHITE + "Difficulty Level: 5/5");
	       grambleal.add("");
	       grambleal.add(ChatColor.AQUA + "Click to select");
	       grambleim.setLore(grambleal);								//LORES
	       gramble.setItemMeta(grambleim);
	       
	       //-----SQUID KIT
	       ItemStack squid = new ItemStack(Material.WATER_BUCKET);		//item to represent this category of selecting
	       ItemMeta squidim = squid.getItemMeta();
	       ArrayList<String> squidal = new ArrayList<>();				//lore lines
	       squidim.setDisplayName(ChatColor.RED + "Squid"); //name of item
	       squidal.add(ChatColor.WHITE + "");
	       squidal.add(ChatColor.WHITE + "Type: MELEE");
	       squidal.add(ChatColor.WHITE + "Difficulty Level: 4/5");
	       squidal.add("");
	       squidal.add(ChatColor.AQUA + "Click to select");
	       squidim.setLore(squidal);								//LORES
	       squid.setItemMeta(squidim);
	       
	       //-----SOON
	       ItemStack soon = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);		//item to represent this category of selecting
	       ItemMeta soonim = soon.getItemMeta();
	       soonim.setDisplayName(ChatColor.RED + "Coming Soon!"); //name of item
	       soon.setItemMeta(soonim);

	       //-----ADDING STUFF TO INV
	       inv.setItem(0, new ItemStack(soon));
	       inv.setItem(1, new ItemStack(soon));
	       inv.setItem(2, new ItemStack(soon));
	       inv.setItem(3, new ItemStack(gramble));
	       inv.setItem(4, new ItemStack(soon));
	       inv.setItem(5, new ItemStack(squid));
	       inv.setItem(6, new ItemStack(soon));
	       inv.setItem(7, new ItemStack(soon));
	       inv.setItem(8, new ItemStack(soon));

	       
	       //-----GUI
	       p.openInventory(inv);
	       return true;
	     }
	     // Without the argument nothing opens, and Bukkit sends the command's usage text.
	     return false;
	   }
	 }
