package me.galdavan.freecortexkitpvp;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Command that opens the 9-slot basic kit menu. There are no permission or price checks.
 */
public class guis_kits
  implements CommandExecutor
{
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
    if (args.length == 1 && args[0].equals("43faf*/-$$FSDFSF*/@$Tas")) {
      // The menu is rebuilt on every call, and the field holds the most recently built one.
      this.inv = Bukkit.getServer().createInventory(null, 9, ChatColor.GRAY + "" + ChatColor.BOLD + "Kits");
      
      //-----SCOUT KIT
      ItemStack scout = new ItemStack(Material.IRON_SWORD);		//item to represent this category of selecting
      ItemMeta scoutim = scout.getItemMeta();
      ArrayList<String> scoutal = new ArrayList<String>();				//lore lines
      scoutim.setDisplayName(ChatColor.GREEN + "Scout"); //name of item
      scoutal.add(ChatColor.WHITE + "");
      scoutal.add(ChatColor.WHITE + "Type: MELEE");
      scoutal.add(ChatColor.WHITE + "Difficulty Level: 3/5");
      scoutal.add("");
      scoutal.add(ChatColor.AQUA + "Click to select");
      scoutim.setLore(scoutal);								//LORES
      scout.setItemMeta(scoutim);
      
      //-----SKELLY KIT
      ItemStack skelly = new ItemStack(Material.BOW);		//item to represent this category of selecting
      ItemMeta skellyim = skelly.getItemMeta();
      ArrayList<String> skellyal = new ArrayList<String>();				//lore lines
      skellyim.setDisplayName(ChatColor.GREEN + "Skelly"); //name of item
      skellyal.add(ChatColor.WHITE + "");
      skellyal.add(ChatColor.WHITE + "Type: RANGE");
      skellyal.add(ChatColor.WHITE + "Difficulty Level: 3/5");
      skellyal.add("");
      skellyal.add(ChatColor.AQUA + "Click to select");
      skellyim.setLore(skellyal);								//LORES
      skelly.setItemMeta(skellyim);
      
      //-----SOON
      ItemStack soon = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);		//item to represent this category of selecting
      ItemMeta soonim = soon.getItemMeta();
      soonim.setDisplayName(ChatColor.RED + "Coming Soon!"); //name of item
      soon.setItemMeta(soonim);

      //-----ADDING STUFF TO INV
      this.inv.setItem(0, new ItemStack(soon));
      this.inv.setItem(1, new ItemStack(soon));
      this.inv.setItem(2, new ItemStack(soon));
      this.inv.setItem(3, new ItemStack(scout));
      this.inv.setItem(4, new ItemStack(soon));
      this.inv.setItem(5, new ItemStack(skelly));
      this.inv.setItem(6, new ItemStack(soon));
      this.inv.setItem(7, new ItemStack(soon));
      this.inv.setItem(8, new ItemStack(soon));

      
      //-----GUI
      p.openInventory(this.inv);
      return true;
    }
    // Without the argument nothing opens, and Bukkit sends the command's usage text.
    return false;
  }
}
