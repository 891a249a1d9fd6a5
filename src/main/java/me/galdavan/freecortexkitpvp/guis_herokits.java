/*
 * Opens a nine-slot Hero Kits chest menu for a player who runs the command with exactly one fixed
 * argument. Four kit items are built, and the player's own cortexkitpvp.<kit> permission picks
 * each item's lore. With the permission, the lore shows PURCHASED and Click to select; without it,
 * the lore shows the price and Click to buy. Kits fill odd slots 1, 3, 5 and 7, and Coming Soon
 * panes fill the even slots. The method only builds and shows the menu: it takes no money and
 * grants nothing.
 */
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

public class guis_herokits implements CommandExecutor {
	   /**
	    * A fresh inventory replaces this on each successful call, so it only refers to the menu
	    * most recently opened by any player.
	    */
	   private Inventory inv;

	   /**
	    * Returns true once the call is handled (a non-player sender, or the menu opened). Any
	    * other input returns false, for example no arguments, two arguments or a wrong word.
	    */
	   public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	   {
	     // The sender must be a player.
	     if (!(sender instanceof Player)) {
	       sender.sendMessage("You must to be player");
	       // Returning true here stops Bukkit from also sending the usage text to the console or
	       // command block.
	       return true;
	     }
	     Player p = (Player)sender;
	     // the menu only opens with the fixed hidden argument
	     if (args.length == 1 && args[0].equals("SDFSDF3SDF4GEG63*/sfd")) {
	       // The title text matches the GOLD and bold Hero Kits emerald that PlayerListeners
	       // places in hotbar slot 1.
	       this.inv = Bukkit.getServer().createInventory(null, 9, ChatColor.GOLD + "" + ChatColor.BOLD + "Hero Kits");
	       
	       //-----TROLLER KIT
	       ItemStack troller = new ItemStack(Material.CAKE);		//item to represent this category of selecting
	       // The name is set before the branch and both branches share it. Each branch then writes
	       // its lore and stores the meta back with setItemMeta, because getItemMeta hands out a
	       // copy.
	       ItemMeta trollerim = troller.getItemMeta();
	       trollerim.setDisplayName(ChatColor.GOLD + "Troller"); //name of item
	       // The permission is checked each time the menu opens, so a newly granted node shows
	       // PURCHASED on the next opening.
	       if (p.hasPermission("cortexkitpvp.troller")) {
	    	   ArrayList<String> trolleral = new ArrayList<>();				//lore lines
		       trolleral.add(ChatColor.WHITE + "");
		       trolleral.add(ChatColor.WHITE + "Type: MELEE");
		       trolleral.add(ChatColor.WHITE + "Difficulty Level: 4/5");
		       trolleral.add("");
		       trolleral.add(ChatColor.GREEN + "" + ChatColor.BOLD + "PURCHASED");
		       trolleral.add("");
		       trolleral.add(ChatColor.AQUA + "Click to select");
		       trollerim.setLore(trolleral);								//LORES
		       troller.setItemMeta(trollerim);
	       } else {
	    	   ArrayList<String> trolleral = new ArrayList<>();				//lore lines
		       trolleral.add(ChatColor.WHITE + "");
		       trolleral.add(ChatColor.WHITE + "Type: MELEE");
		       trolleral.add(ChatColor.WHITE + "Difficulty Level: 4/5");
		       trolleral.add("");
		       // The price is only lore text; a player lacking cortexkitpvp.troller sees Cost:
		       // 15000.
		       trolleral.add(ChatColor.RED + "Cost: 15000");
		       trolleral.add("");
		       trolleral.add(ChatColor.AQUA + "Click to buy");
		       trollerim.setLore(trolleral);								//LORES
		       troller.setItemMeta(trollerim);
	       }

	       //-----GOLEM KIT
	       ItemStack golem = new ItemStack(Material.DIAMOND_CHESTPLATE);		//item to represent this category of selecting
	       ItemMeta golemim = golem.getItemMeta();
	       golemim.setDisplayName(ChatColor.GOLD + "Golem"); //name of item
	       	   // Same two-way lore as the troller, also priced 15000 when the player lacks
	       	   // cortexkitpvp.golem.
	       	   if (p.hasPermission("cortexkitpvp.golem")) {
	    	   ArrayList<String> golemal = new ArrayList<>();				//lore lines
		       golemal.add(ChatColor.WHITE + "");
		       golemal.add(ChatColor.WHITE + "Type: TANK");
		       golemal.add(ChatColor.WHITE + "Difficulty Level: 2/5");
		       golemal.add("");
		       golemal.add(ChatColor.GREEN + "" + ChatColor.BOLD + "PURCHASED");
		       golemal.add("");
		       golemal.add(ChatColor.AQUA + "Click to select");
		       golemim.setLore(golemal);								//LORES
		       golem.setItemMeta(golemim);
	       	} else {
		    	   ArrayList<String> golemal = new ArrayList<>();				//lore lines
			       golemal.add(ChatColor.WHITE + "");
			       golemal.add(ChatColor.WHITE + "Type: TANK");
			       golemal.add(ChatColor.WHITE + "Difficulty Level: 2/5");
			       golemal.add("");
			       golemal.add(ChatColor.RED + "Cost: 15000");
			       golemal.add("");
			       golemal.add(ChatColor.AQUA + "Click to buy");
			       golemim.setLore(golemal);								//LORES
			       golem.setItemMeta(golemim);
		       	}
		   //-----BLAZE KIT
	       ItemStack blaze = new ItemStack(Material.BLAZE_POWDER);		//item to represent this category of selecting
	       ItemMeta blazeim = blaze.getItemMeta();
	       blazeim.setDisplayName(ChatColor.GOLD + "Blaze"); //name of item
	       if (p.hasPermission("cortexkitpvp.blaze")) {
	    	   ArrayList<String> blazeal = new ArrayList<>();				//lore lines
	    	   blazeal.add(ChatColor.WHITE + "");
	    	   blazeal.add(ChatColor.WHITE + "Type: SKILLED");
	    	   blazeal.add(ChatColor.WHITE + "Difficulty Level: 4/5");
	    	   blazeal.add("");
	    	   blazeal.add(ChatColor.GREEN + "" + ChatColor.BOLD + "PURCHASED");
	    	   blazeal.add("");
	    	   blazeal.add(ChatColor.AQUA + "Click to select");
	    	   blazeim.setLore(blazeal);								//LORES
	    	   blaze.setItemMeta(blazeim);
	       } else {
	    	   ArrayList<String> blazeal = new ArrayList<>();				//lore lines
	    	   blazeal.add(ChatColor.WHITE + "");
	    	   blazeal.add(ChatColor.WHITE + "Type: SKILLED");
	    	   blazeal.add(ChatColor.WHITE + "Difficulty Level: 4/5");
	    	   blazeal.add("");
	    	   // The blaze is priced higher than troller and golem, at 20000.
	    	   blazeal.add(ChatColor.RED + "Cost: 20000");
	    	   blazeal.add("");
	    	   blazeal.add(ChatColor.AQUA + "Click to buy");
	    	   blazeim.setLore(blazeal);								//LORES
	    	   blaze.setItemMeta(blazeim);
	       }
		   //-----CORTEX KIT
	       ItemStack cortex = new ItemStack(Material.NETHER_STAR);		//item to represent this category of selecting
	       ItemMeta cortexim = cortex.getItemMeta();
	       cortexim.setDisplayName(ChatColor.GOLD + "Cortex"); //name of item
	       if (p.hasPermission("cortexkitpvp.cortex")) {
	    	   ArrayList<String> cortexal = new ArrayList<>();				//lore lines
	    	   cortexal.add("");
	    	   cortexal.add(ChatColor.WHITE + "Type: MELEE");
	    	   cortexal.add(ChatColor.WHITE + "Difficulty Level: 5/5");
	    	   cortexal.add("");
	    	   cortexal.add(ChatColor.GREEN + "" + ChatColor.BOLD + "PURCHASED");
	    	   cortexal.add("");
	    	   cortexal.add(ChatColor.AQUA + "Click to select");
	    	   cortexim.setLore(cortexal);								//LORES
	    	   cortex.setItemMeta(cortexim);
	       } else {
	    	   ArrayList<String> cortexal = new ArrayList<>();				//lore lines
	    	   cortexal.add("");
	    	   cortexal.add(ChatColor.WHITE + "Type: MELEE");
	    	   cortexal.add(ChatColor.WHITE + "Difficulty Level: 5/5");
	    	   cortexal.add("");
	    	   // The cortex is the dearest kit at 100000.
	    	   cortexal.add(ChatColor.RED + "Cost: 100000");
	    	   cortexal.add("");
	    	   cortexal.add(ChatColor.AQUA + "Click to buy");
	    	   cortexim.setLore(cortexal);								//LORES
	    	   cortex.setItemMeta(cortexim);
	       }
	       
	       //-----SOON
	       ItemStack soon = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);		//item to represent this category of selecting
	       ItemMeta soonim = soon.getItemMeta();
	       soonim.setDisplayName(ChatColor.RED + "Coming Soon!"); //name of item
	       soon.setItemMeta(soonim);
	       
	       // Each slot gets its own copy via new ItemStack, so the five panes are separate stacks.
	       // Layout: pane, troller, pane, golem, pane, blaze, pane, cortex, pane.
	       inv.setItem(0, new ItemStack(soon));
	       inv.setItem(1, new ItemStack(troller));
	       inv.setItem(2, new ItemStack(soon));
	       inv.setItem(3, new ItemStack(golem));
	       inv.setItem(4, new ItemStack(soon));
	       inv.setItem(5, new ItemStack(blaze));
	       inv.setItem(6, new ItemStack(soon));
	       inv.setItem(7, new ItemStack(cortex));
	       inv.setItem(8, new ItemStack(soon));
	       
	       //-----GUI
	       p.openInventory(inv);
	       // Returning true after opening the menu keeps Bukkit from sending the usage text.
	       return true;
	     }
	     // Without the argument nothing opens, and Bukkit sends the command's usage text.
	     return false;
	   }
	 }
