/*
 * Keeps players in a fixed kit-PvP state through Bukkit events. Death pays the killer through the
 * Vault economy held in Main.econ. For killers without the double-money permission, it also takes
 * 10 from the victim. noDeathDrops clears drops and exp for every player death. onJoin wipes
 * inventory, armor and potion effects, and both onJoin and onRespawn put the same three named menu
 * items in hotbar slots 0 to 2. Hunger changes and item drops are always cancelled.
 */
package me.galdavan.cortexkitpvp.listeners;

import me.galdavan.freecortexkitpvp.Main;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

public class PlayerListeners implements Listener {
	private final Main plugin;

	public PlayerListeners(final Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void Death(PlayerDeathEvent e) {
		Player k = e.getEntity().getKiller();
	    // p is the victim, whose name appears in the broadcast and who pays in the default branch.
	    Player p = e.getEntity().getPlayer();
	    // deaths without a killing player (fall, lava, mobs) have no killer to reward
	    if (k == null) {
	    	return;
	    }
	    // Only player kills reach this broadcast, because the null check returns first; it goes to
	    // every online player.
	    Main.getInstance().getServer().broadcastMessage(ChatColor.RED +"[CortexKitPvP]" + ChatColor.GREEN + ChatColor.BOLD + p.getName() + ChatColor.YELLOW + ChatColor.BOLD + " was murdered by " + ChatColor.RED + ChatColor.BOLD + k.getName());

	      // Holders of cortexkitpvp.doublemoney get 100 instead of 50. In this branch the victim
	      // pays nothing.
	      if (k.hasPermission("cortexkitpvp.doublemoney")) {
	    	    // The deposit goes to the killer's own balance. If the transaction fails, the
	    	    // killer gets no message and nothing is retried.
	    	    EconomyResponse r2 = Main.econ.depositPlayer(k.getName(), 100);
	          // r2.balance is the killer's balance after the deposit as reported by the economy;
	          // for example, 200 becomes 300.
	          if(r2.transactionSuccess()) {
	        	  k.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.YELLOW + ChatColor.BOLD + "You got $100(x2 multiplier) for killing " + ChatColor.GREEN+ ChatColor.BOLD + p.getName() + ChatColor.YELLOW + ChatColor.BOLD + " You now have " +ChatColor.RED + r2.balance);

	          }
	      } else {
	    	    // Default rate: the killer gains 50 and the victim separately loses 10, so a kill
	    	    // changes balances by +50 and -10 rather than moving money between them.
	    	    EconomyResponse r3 = Main.econ.depositPlayer(k.getName(), 50);
	          if(r3.transactionSuccess()) {
	        	  k.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.YELLOW + ChatColor.BOLD + "You got $50 for killing " + ChatColor.GREEN+ ChatColor.BOLD + p.getName() + ChatColor.YELLOW + ChatColor.BOLD + " You now have " + ChatColor.RED +r3.balance);
	          }
	          	    // If the economy rejects the withdrawal, the victim gets no message and play
	          	    // goes on.
	          	    EconomyResponse r4 = Main.econ.withdrawPlayer(p.getName(), 10);
	    	          if(r4.transactionSuccess()) {
	    	        	  p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.RED + ChatColor.BOLD + k.getName() + ChatColor.YELLOW + ChatColor.BOLD + " killed you, you lost 10$" + ChatColor.YELLOW + ChatColor.BOLD + " You now have " + ChatColor.RED +r4.balance);
	    	          }
	          

    
	      // This clearing is only in the default branch, but noDeathDrops also clears drops and
	      // exp for every player death, so both branches end with nothing dropped.
	      e.getDrops().clear();
	      e.setDroppedExp(0);
	      }
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		// Player deaths drop nothing, so the three menu items are built fresh and handed out again
		// on each respawn.
		ItemStack kits = new ItemStack(Material.IRON_INGOT, 1);
		ItemMeta kitsim = kits.getItemMeta();
		kitsim.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Kits");
		kits.setItemMeta(kitsim);
		
		ItemStack herokits = new ItemStack(Material.EMERALD, 1);
		ItemMeta herokitsim = herokits.getItemMeta();
		herokitsim.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Hero Kits");
		herokits.setItemMeta(herokitsim);
		
		ItemStack donatorkits = new ItemStack(Material.DIAMOND, 1);
		ItemMeta donatorkitsim = donatorkits.getItemMeta();
		donatorkitsim.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Donators' Kits");
		donatorkits.setItemMeta(donatorkitsim);
		// setItem replaces whatever is in slots 0 to 2 and leaves the other slots alone.
		e.getPlayer().getInventory().setItem(0, kits);
		e.getPlayer().getInventory().setItem(1, herokits);
		e.getPlayer().getInventory().setItem(2, donatorkits);

}

@EventHandler
public void noDeathDrops(EntityDeathEvent e){
    // Mob deaths keep their normal drops and exp. Only player deaths are cleared.
    if (!(e.getEntity() instanceof Player)) {
        return;
    }
    Player p = (Player) e.getEntity();
    e.getDrops().clear();
    e.setDroppedExp(0);
    // Resets maximum health to 20 points on each player death, so a raised maximum does not carry
    // into the next life.
    p.setMaxHealth(20.0D);
}

  @EventHandler
  public void onPlayerHunger(FoodLevelChangeEvent e) {
    e.setFoodLevel(20);
    // Cancelling the event means the food change never applies, so hunger cannot drain.
    e.setCancelled(true);
  }

  @EventHandler
  public void onDrop(PlayerDropItemEvent e) {
    e.getPlayer().sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.RED +  "You cant drop this item!");
    // Every drop is cancelled, whatever the item, so menu and kit items stay in the inventory.
    e.setCancelled(true);
  }

@EventHandler
public void onJoin(PlayerJoinEvent e) {
	Player p = e.getPlayer();
       p.setMaxHealth(20.0D);
 	   // Armor slots are set to air one by one below, so the player starts with nothing worn.
 	   p.getInventory().clear();
	   p.getInventory().setHelmet(new ItemStack(Material.AIR));
	   p.getInventory().setChestplate(new ItemStack(Material.AIR));
	   p.getInventory().setLeggings(new ItemStack(Material.AIR));
	   p.getInventory().setBoots(new ItemStack(Material.AIR));
	   // Removes each active effect by its type, so no effect survives a rejoin.
	   for (PotionEffect effect : p.getActivePotionEffects()) {
          p.removePotionEffect(effect.getType());
	   }
	   
	   	ItemStack kits = new ItemStack(Material.IRON_INGOT, 1);
		ItemMeta kitsim = kits.getItemMeta();
		kitsim.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Kits");
		kits.setItemMeta(kitsim);
		
		ItemStack herokits = new ItemStack(Material.EMERALD, 1);
		ItemMeta herokitsim = herokits.getItemMeta();
		herokitsim.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Hero Kits");
		herokits.setItemMeta(herokitsim);
		
		ItemStack donatorkits = new ItemStack(Material.DIAMOND, 1);
		ItemMeta donatorkitsim = donatorkits.getItemMeta();
		donatorkitsim.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Donators' Kits");
		donatorkits.setItemMeta(donatorkitsim);
		// These are the same items and slots as in onRespawn; change both together, or join and
		// respawn will hand out different menus.
		e.getPlayer().getInventory().setItem(0, kits);
		e.getPlayer().getInventory().setItem(1, herokits);
		e.getPlayer().getInventory().setItem(2, donatorkits);
	}
}
