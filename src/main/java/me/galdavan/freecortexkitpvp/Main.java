/*
 * Checks for a Vault economy provider on enable, then registers two listeners and hands three menu
 * commands to their own executors. Any other command of this plugin reaches onCommand. There the
 * single argument is compared with a fixed string per kit. A match strips the player's potion
 * effects, inventory and armor, then equips that kit's named items, raises max health and, for
 * some kits, adds potion effects lasting Integer.MAX_VALUE ticks. Six kits require a permission
 * node, and four of those try to withdraw a price through the static econ field, granting the node
 * by console command on success. The static instance and econ fields are the shared state, and
 * both are set during enable.
 */
package me.galdavan.freecortexkitpvp;

import me.galdavan.cortexkitpvp.listeners.Guis;
import me.galdavan.cortexkitpvp.listeners.PlayerListeners;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit also uses this class as the executor for any of its declared commands that were not given
 * another executor, which is how onCommand is reached.
 */
public class Main extends JavaPlugin {
	//Main plugin instance
	private static Main instance;

	/**
	 * Handed to the PlayerListeners and Guis constructors in registerListeners.
	 */
	Main plugin;

	//Debugger
	public void log(String message) {
		// Writes straight to standard output, without the plugin logger's name prefix.
		System.out.println(message);
	}

	//Getting plugin instance
	public static Main getInstance() {
		return instance;
	}

	//Register listeners
	public void registerListeners() {
		// Listeners are registered against this plugin, so Bukkit drops them when the plugin is
		// disabled.
		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(new PlayerListeners(plugin), this);

		pm.registerEvents(new Guis(plugin), this);
	}

	//Register commands
	public void registerCommands() {
	}

	//Plugin enable
	public void onEnable() {
		// The economy is checked first. On failure the plugin disables itself and returns before
		// instance, listeners or command executors are set up.
		if (!setupEconomy() ) {
			getLogger().severe(String.format("- Disabled due to no Vault dependency found!", getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

		//Just information message
		getLogger().info("KitPvP has been enabled!");

		//Getting plugin instance
		instance = this;

		//Registering listeners
		registerListeners();

		//Registering commands
		registerCommands();

		registerGuis();
	}

	//Plugin disable
	public void onDisable() {
		//Just information message
		getLogger().info("KitPvP has been disabled!");

		// Once cleared, getInstance no longer hands out a plugin that has stopped.
		instance = null;
	}

	/**
	 * Stays null until setupEconomy succeeds. onEnable disables the plugin otherwise, so the
	 * purchase branches in onCommand only run once a provider is in place.
	 */
	public static Economy econ = null;

	/**
	 * Succeeds only when the Vault plugin is loaded and an Economy service has been registered
	 * with Bukkit's services manager. Returns false at the first missing piece.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		// getRegistration yields the highest-priority registered provider, or null when none
		// exists.
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		if ( econ != null){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Each name must be declared in the plugin descriptor, because getCommand returns null for
	 * undeclared names and setExecutor would then be called on null. These three commands go to
	 * their own executors and never reach onCommand.
	 */
	public void registerGuis() {
		getCommand("kits").setExecutor(new guis_kits());
		getCommand("herokits").setExecutor(new guis_herokits());
		getCommand("donatorkits").setExecutor(new guis_donatorkits());
	}

	// Each kit is chosen by its hidden argument; the label is only used for the player check
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

		// A console sender is rejected only under the scout label. Each later label check does the
		// same for its own kit name.
		if (Label.equalsIgnoreCase("scout") && !(sender instanceof Player)) {
			sender.sendMessage("You must to be player");
			return true;
		}
		// Scout has no permission check: any player whose one argument equals this string receives
		// the kit.
		if ((args.length == 1) && (args[0].equals("S$t$fs$%ysdf545"))) {
			Player p = ((Player)sender);
			// Effects are removed type by type before equipping, so effects from a previous kit do
			// not carry over onto the new one.
			for (PotionEffect effect : p.getPlayer().getActivePotionEffects()) {
				p.getPlayer().removePotionEffect(effect.getType());
			}
			p.getInventory().clear();
			// Writing AIR into every armor slot empties it. Without this, a slot the new kit
			// leaves unset would keep the previous piece; Squid, for example, sets only boots and
			// chestplate.
			p.getInventory().setHelmet(new ItemStack(Material.AIR));
			p.getInventory().setChestplate(new ItemStack(Material.AIR));
			p.getInventory().setLeggings(new ItemStack(Material.AIR));
			p.getInventory().setBoots(new ItemStack(Material.AIR));
			ItemStack scout_sword = new ItemStack (Material.IRON_SWORD);
			// The meta is edited on a separate object and only reaches the stack when setItemMeta
			// writes it back.
			ItemMeta m = scout_sword.getItemMeta();
			m.spigot().setUnbreakable(true);
			m.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Scout's Sword");
			scout_sword.setItemMeta(m);
			ItemStack scout_chest = new ItemStack (Material.IRON_CHESTPLATE);
			ItemMeta m1 = scout_chest.getItemMeta();
			m1.spigot().setUnbreakable(true);
			m1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Scout's Chest");
			scout_chest.setItemMeta(m1);
			// Enchantments are added after setItemMeta, since the meta written back was read
			// before any enchantment existed and carries none. addUnsafeEnchantment skips Bukkit's
			// level and item checks.
			scout_chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
			ItemStack scout_leggings = new ItemStack (Material.LEATHER_LEGGINGS);
			ItemMeta m2 = scout_leggings.getItemMeta();
			m2.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Scout's Legging");
			m2.spigot().setUnbreakable(true);
			scout_leggings.setItemMeta(m2);
			ItemStack scout_helmet = new ItemStack (Material.LEATHER_HELMET);
			ItemMeta m3 = scout_helmet.getItemMeta();
			m3.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Scout's Helmet");
			m3.spigot().setUnbreakable(true);
			scout_helmet.setItemMeta(m3);
			ItemStack scout_boots = new ItemStack (Material.DIAMOND_BOOTS);
			ItemMeta m4 = scout_boots.getItemMeta();
			m4.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Scout's Boots");
			m4.spigot().setUnbreakable(true);
			scout_boots.setItemMeta(m4);
			// After the clear, addItem puts the sword in the first empty slot, which is the first
			// hotbar slot.
			p.getInventory().addItem(scout_sword);
			p.getInventory().setBoots(scout_boots);
			p.getInventory().setChestplate(scout_chest);
			p.getInventory().setHelmet(scout_helmet);
			p.getInventory().setLeggings(scout_leggings);
			// A max health of 40.0 is 20 hearts, double the default 20.0. setHealth comes after
			// setMaxHealth because Bukkit rejects a health value above the current maximum.
			p.setMaxHealth(40.0D);
			p.setHealth(40.0D);
			p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "You equipped " + ChatColor.DARK_GREEN + ChatColor.BOLD + "Scout");
			return true;

		}


		if (Label.equalsIgnoreCase("squid") && !(sender instanceof Player)) {
			sender.sendMessage("You must to be player");
			return true;
		}

		// Everything from here to the inner return false sits inside this block, so only calls
		// with exactly one argument can reach the remaining kits. Any other argument count falls
		// to the final return false.
		if (args.length == 1) {
			if (args[0].equals("S$t$f56%ysdf545")) {
				Player p = ((Player)sender);
				// Without the permission, Squid does nothing and control moves on to the Skelly
				// checks. Those cannot match the same argument, so the call ends with false.
				if (p.hasPermission("cortexkitpvp.squid")) {
					for (PotionEffect effect : p.getPlayer().getActivePotionEffects()) {
						p.getPlayer().removePotionEffect(effect.getType());
					}
					p.getInventory().clear();
					p.getInventory().setHelmet(new ItemStack(Material.AIR));
					p.getInventory().setChestplate(new ItemStack(Material.AIR));
					p.getInventory().setLeggings(new ItemStack(Material.AIR));
					p.getInventory().setBoots(new ItemStack(Material.AIR));
					ItemStack squid_sword = new ItemStack (Material.IRON_SWORD);
					ItemMeta m = squid_sword.getItemMeta();
					m.spigot().setUnbreakable(true);
					m.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Squid's Sword");
					squid_sword.setItemMeta(m);
					ItemStack squid_chest = new ItemStack (Material.CHAINMAIL_CHESTPLATE);
					ItemMeta m1 = squid_chest.getItemMeta();
					m1.spigot().setUnbreakable(true);
					m1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Squid's Chest");
					squid_chest.setItemMeta(m1);
					// Protection V is above the vanilla maximum of IV, which is why the unsafe
					// variant is used.
					squid_chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
					ItemStack squid_rod = new ItemStack (Material.FISHING_ROD);
					ItemMeta m2 = squid_rod.getItemMeta();
					m2.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Squid's Fishing Rod");
					m2.spigot().setUnbreakable(true);
					squid_rod.setItemMeta(m2);
					ItemStack squid_boots = new ItemStack (Material.IRON_BOOTS);
					ItemMeta m3 = squid_boots.getItemMeta();
					m3.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Squid's Boots");
					m3.spigot().setUnbreakable(true);
					squid_boots.setItemMeta(m3);
					// The sword and then the rod fill the first two free slots.
					p.getInventory().addItem(squid_sword);
					p.getInventory().setBoots(squid_boots);
					p.getInventory().setChestplate(squid_chest);
					p.getInventory().addItem(squid_rod);
					p.setMaxHealth(44.0D);
					p.setHealth(44.0D);
					// Amplifier 1 means level II. The Integer.MAX_VALUE tick duration keeps the
					// effect until something removes it, for example the effect loop at the next
					// kit choice.
					p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, Integer.MAX_VALUE, 1));
					p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "You equipped " + ChatColor.DARK_GREEN + ChatColor.BOLD + "Squid");
					return true;

				}

			}

			if (Label.equalsIgnoreCase("Skelly") && !(sender instanceof Player)) {
				sender.sendMessage("You must to be player");
				return true;
			}
			// The length test is already true inside this block. Like Scout, Skelly has no
			// permission gate.
			if ((args.length == 1) && (args[0].equals("S$t$f65DSG55"))) {
				Player p = ((Player)sender);
				for (PotionEffect effect : p.getPlayer().getActivePotionEffects()) {
					p.getPlayer().removePotionEffect(effect.getType());
				}
				p.getInventory().clear();
				p.getInventory().setHelmet(new ItemStack(Material.AIR));
				p.getInventory().setChestplate(new ItemStack(Material.AIR));
				p.getInventory().setLeggings(new ItemStack(Material.AIR));
				p.getInventory().setBoots(new ItemStack(Material.AIR));
				ItemStack skelly_bone = new ItemStack (Material.BONE);
				ItemMeta m = skelly_bone.getItemMeta();
				m.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Skelly's Bone");
				skelly_bone.setItemMeta(m);
				skelly_bone.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
				ItemStack skelly_bow = new ItemStack (Material.BOW);
				ItemMeta m1 = skelly_bow.getItemMeta();
				m1.spigot().setUnbreakable(true);
				m1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Skelly's Bow");
				skelly_bow.setItemMeta(m1);
				skelly_bow.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
				skelly_bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
				ItemStack skelly_chest = new ItemStack (Material.GOLD_CHESTPLATE);
				ItemMeta m2 = skelly_chest.getItemMeta();
				m2.spigot().setUnbreakable(true);
				m2.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Skelly's Chest");
				skelly_chest.setItemMeta(m2);
				ItemStack skelly_helmet = new ItemStack (Material.GOLD_HELMET);
				ItemMeta m3 = skelly_helmet.getItemMeta();
				m3.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Skelly's Helmet");
				m3.spigot().setUnbreakable(true);
				skelly_helmet.setItemMeta(m3);
				skelly_helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
				ItemStack skelly_boots = new ItemStack (Material.IRON_BOOTS);
				ItemMeta m4 = skelly_boots.getItemMeta();
				m4.spigot().setUnbreakable(true);
				m4.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Skelly's Boots");
				skelly_boots.setItemMeta(m4);
				// Feather Falling V exceeds the vanilla maximum of IV and so needs the unsafe
				// call. Protection III on the next line is within range and uses the checked call.
				skelly_boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 5);
				skelly_boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
				p.getInventory().addItem(skelly_bone);
				p.getInventory().addItem(skelly_bow);
				// One arrow is enough because Infinity keeps it from being used up, while the bow
				// still needs an arrow present to fire.
				p.getInventory().addItem(new ItemStack(Material.ARROW));
				p.getInventory().setBoots(skelly_boots);
				p.getInventory().setChestplate(skelly_chest);
				p.getInventory().setHelmet(skelly_helmet);
				p.setMaxHealth(40.0D);
				p.setHealth(40.0D);
				p.sendMessage(ChatColor.GREEN + "You equipped " + ChatColor.DARK_GREEN + ChatColor.BOLD + "Skelly");
				return true;
			}


			if (Label.equalsIgnoreCase("Troller") && !(sender instanceof Player)) {
				sender.sendMessage("You must to be player");
				return true;
			}
			// Always true at this point. It opens the block that holds the Troller through Blaze
			// checks.
			if (args.length == 1) {
				if (args[0].equals("B354SADGA%545")) {
					Player p = ((Player)sender);
					if (p.hasPermission("cortexkitpvp.troller")) {
						for (PotionEffect effect : p.getPlayer().getActivePotionEffects()) {
							p.getPlayer().removePotionEffect(effect.getType());
						}
						p.getInventory().clear();
						p.getInventory().setHelmet(new ItemStack(Material.AIR));
						p.getInventory().setChestplate(new ItemStack(Material.AIR));
						p.getInventory().setLeggings(new ItemStack(Material.AIR));
						p.getInventory().setBoots(new ItemStack(Material.AIR));
						ItemStack troller_stick = new ItemStack (Material.STICK);
						ItemMeta m = troller_stick.getItemMeta();
						m.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Troller's Stick");
						troller_stick.setItemMeta(m);
						troller_stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 4);
						ItemStack troller_sword = new ItemStack (Material.WOOD_SWORD);
						ItemMeta m1 = troller_sword.getItemMeta();
						m1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Troller's Sword");
						m1.spigot().setUnbreakable(true);
						troller_sword.setItemMeta(m1);
						troller_sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
						ItemStack troller_chest = new ItemStack (Material.DIAMOND_CHESTPLATE);
						ItemMeta m2 = troller_chest.getItemMeta();
						m2.spigot().setUnbreakable(true);
						m2.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Troller's Chest");
						troller_chest.setItemMeta(m2);
						troller_chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
						troller_chest.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 2);
						ItemStack troller_boots = new ItemStack (Material.DIAMOND_BOOTS);
						ItemMeta m3 = troller_boots.getItemMeta();
						m3.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Troller's Boots");
						m3.spigot().setUnbreakable(true);
						troller_boots.setItemMeta(m3);
						troller_boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 10);
						troller_boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
						p.getInventory().addItem(troller_sword);
						p.getInventory().addItem(troller_stick);
						p.getInventory().addItem(new ItemStack(Material.FISHING_ROD));
						p.getInventory().setBoots(troller_boots);
						p.getInventory().setChestplate(troller_chest);
						p.setMaxHealth(40.0D);
						p.setHealth(40.0D);
						// Amplifier 1 gives Speed II for as long as the effect lasts.
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
						p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "You equipped " + ChatColor.DARK_GREEN + ChatColor.BOLD + "Troller");
						return true;
					} else {
						// The shown price 15.000 corresponds to 15000 in the withdrawal below. The
						// withdrawal is attempted immediately, with no confirmation step.
						p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.YELLOW + "You dont have this kit, You have to buy it." + " " + ChatColor.DARK_PURPLE + "Cost: $15.000");
						// Vault withdraws by player name, and transactionSuccess reports whether
						// the provider took the amount. A provider that refuses overdrafts fails a
						// 15000 withdrawal from a 12000 balance, and nothing further happens.
						EconomyResponse r = econ.withdrawPlayer(p.getName(), 15000);

						if (r.transactionSuccess()) {
							// Nine blank lines push earlier chat upward so the confirmation that
							// follows stands out.
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "The system detected that you have enough money to buy this kit, So the system automatically bought the kit for you. Enjoy while playing.");
							// The node is granted by dispatching the manuaddp console command with
							// the player's name and the node, so the grant depends on whatever
							// handles that command. The kit itself is not equipped here; the
							// player must run the kit command again to receive it.
							getServer().dispatchCommand(getServer().getConsoleSender(), "manuaddp " + p.getName() + " cortexkitpvp.troller");
						}
					}
				}
				// After a Troller purchase attempt, successful or not, control continues here
				// without returning. No later argument matches, so the call ends at return false,
				// which makes Bukkit send the command's usage message.
				if (Label.equalsIgnoreCase("Cortex") && !(sender instanceof Player)) {
					sender.sendMessage("You must to be player");
					return true;
				}
				if ((args.length == 1) && (args[0].equals("B354SADG63545"))) {
					Player p = ((Player)sender);
					if (p.hasPermission("cortexkitpvp.cortex")) {
						for (PotionEffect effect : p.getPlayer().getActivePotionEffects()) {
							p.getPlayer().removePotionEffect(effect.getType());
						}
						p.getInventory().clear();
						p.getInventory().setHelmet(new ItemStack(Material.AIR));
						p.getInventory().setChestplate(new ItemStack(Material.AIR));
						p.getInventory().setLeggings(new ItemStack(Material.AIR));
						p.getInventory().setBoots(new ItemStack(Material.AIR));
						ItemStack cortex_sword = new ItemStack (Material.STONE_SWORD);
						ItemMeta m = cortex_sword.getItemMeta();
						m.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Cortex's Sword");
						m.spigot().setUnbreakable(true);
						cortex_sword.setItemMeta(m);
						cortex_sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
						ItemStack cortex_bow = new ItemStack (Material.BOW);
						ItemMeta m1 = cortex_bow.getItemMeta();
						m1.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Cortex's Bow");
						m1.spigot().setUnbreakable(true);
						cortex_bow.setItemMeta(m1);
						// Power X is double the vanilla maximum of V, so only the unsafe call
						// accepts it.
						cortex_bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 10);
						ItemStack cortex_chest = new ItemStack (Material.DIAMOND_CHESTPLATE);
						ItemMeta m2 = cortex_chest.getItemMeta();
						m2.spigot().setUnbreakable(true);
						m2.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Cortex's Chest");
						cortex_chest.setItemMeta(m2);
						cortex_chest.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 2);
						cortex_chest.addUnsafeEnchantment(Enchantment.THORNS, 2);
						ItemStack cortex_boots = new ItemStack (Material.DIAMOND_BOOTS);
						ItemMeta m3 = cortex_boots.getItemMeta();
						m3.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Cortex's Boots");
						m3.spigot().setUnbreakable(true);
						cortex_boots.setItemMeta(m3);
						// Feather Falling at level 100 is far beyond the vanilla maximum of IV.
						cortex_boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 100);
						cortex_boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
						p.getInventory().addItem(cortex_sword);
						p.getInventory().addItem(cortex_bow);
						// Three arrows and no Infinity, so this bow runs dry after three shots
						// unless more arrows are picked up.
						p.getInventory().addItem(new ItemStack(Material.ARROW, 3));
						p.getInventory().setBoots(cortex_boots);
						p.getInventory().setChestplate(cortex_chest);
						p.setMaxHealth(44.0D);
						p.setHealth(44.0D);
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0));
						p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, Integer.MAX_VALUE, 0));
						p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.RED + "You equipped " + ChatColor.DARK_RED + ChatColor.BOLD + "Cortex");
						return true;
					} else {
						p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.YELLOW + "You dont have this kit, You have to buy it." + " " + ChatColor.DARK_PURPLE + "Cost: $100.000");
						// Cortex costs 100000, matching the 100.000 shown in the message above.
						EconomyResponse r = econ.withdrawPlayer(p.getName(), 100000);

						if (r.transactionSuccess()) {
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "The system detected that you have enough money to buy this kit, So the system automatically bought the kit for you. Enjoy while playing.");
							getServer().dispatchCommand(getServer().getConsoleSender(), "manuaddp " + p.getName() + " cortexkitpvp.cortex");
						}
					}
				}
				if (Label.equalsIgnoreCase("Golem") && !(sender instanceof Player)) {
					sender.sendMessage("You must to be player");
					return true;
				}
				if ((args.length == 1) && (args[0].equals("G$t$fs$%ysSDFdf545"))) {
					Player p = ((Player)sender);
					if (p.hasPermission("cortexkitpvp.golem")) {
						for (PotionEffect effect : p.getPlayer().getActivePotionEffects()) {
							p.getPlayer().removePotionEffect(effect.getType());
						}
						p.getInventory().clear();
						p.getInventory().setHelmet(new ItemStack(Material.AIR));
						p.getInventory().setChestplate(new ItemStack(Material.AIR));
						p.getInventory().setLeggings(new ItemStack(Material.AIR));
						p.getInventory().setBoots(new ItemStack(Material.AIR));
						ItemStack golem_axe = new ItemStack (Material.WOOD_AXE);
						ItemMeta m = golem_axe.getItemMeta();
						m.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Golem's Axe");
						m.spigot().setUnbreakable(true);
						golem_axe.setItemMeta(m);
						golem_axe.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
						ItemStack golem_helmet = new ItemStack (Material.DIAMOND_HELMET);
						ItemMeta m1 = golem_helmet.getItemMeta();
						m1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Golems's Helmet");
						m1.spigot().setUnbreakable(true);
						golem_helmet.setItemMeta(m1);
						golem_helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
						ItemStack golem_chest = new ItemStack (Material.DIAMOND_CHESTPLATE);
						ItemMeta m2 = golem_chest.getItemMeta();
						m2.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Golem's Chest");
						m2.spigot().setUnbreakable(true);
						golem_chest.setItemMeta(m2);
						golem_chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
						ItemStack golem_boots = new ItemStack (Material.DIAMOND_BOOTS);
						ItemMeta m4 = golem_boots.getItemMeta();
						m4.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Golem's Boots");
						m4.spigot().setUnbreakable(true);
						golem_boots.setItemMeta(m4);
						golem_boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
						ItemStack golem_leggings = new ItemStack (Material.DIAMOND_LEGGINGS);
						ItemMeta m3 = golem_leggings.getItemMeta();
						m3.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Golem's Leggings");
						m3.spigot().setUnbreakable(true);
						golem_leggings.setItemMeta(m3);
						golem_leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
						p.getInventory().addItem(golem_axe);
						p.getInventory().setBoots(golem_boots);
						p.getInventory().setChestplate(golem_chest);
						p.getInventory().setLeggings(golem_leggings);
						p.getInventory().setHelmet(golem_helmet);
						p.setMaxHealth(40.0D);
						p.setHealth(40.0D);
						// Amplifier 0 is Slowness I.
						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 0));
						p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "You equipped " + ChatColor.DARK_GREEN + ChatColor.BOLD + "Golem");
						return true;
					} else {
						p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.YELLOW + "You dont have this kit, You have to buy it." + " " + ChatColor.DARK_PURPLE + "Cost: $15.000");
						// Golem uses the same 15000 price as Troller, and on success grants
						// cortexkitpvp.golem.
						EconomyResponse r = econ.withdrawPlayer(p.getName(), 15000);

						if (r.transactionSuccess()) {
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(" ");
							p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "The system detected that you have enough money to buy this kit, So the system automatically bought the kit for you. Enjoy while playing.");
							getServer().dispatchCommand(getServer().getConsoleSender(), "manuaddp " + p.getName() + " cortexkitpvp.golem");
						}
					}
				}
				if (Label.equalsIgnoreCase("Gramble") && !(sender instanceof Player)) {
					sender.sendMessage("You must to be player");
					return true;
				}
				// Always true again. It encloses the Gramble and Blaze checks.
				if (args.length == 1) {
					if (args[0].equals("3448F1ASDF2*")) {
						Player p = ((Player)sender);

						// Gramble has no purchase branch. Without the permission, control
						// continues to the Blaze checks and the call returns false.
						if (p.hasPermission("cortexkitpvp.gramble")) {
							for (PotionEffect effect : p.getPlayer().getActivePotionEffects()) {
								p.getPlayer().removePotionEffect(effect.getType());
							}
							p.getInventory().clear();
							p.getInventory().setHelmet(new ItemStack(Material.AIR));
							p.getInventory().setChestplate(new ItemStack(Material.AIR));
							p.getInventory().setLeggings(new ItemStack(Material.AIR));
							p.getInventory().setBoots(new ItemStack(Material.AIR));
							ItemStack gramble_axe = new ItemStack (Material.DIAMOND_AXE);
							ItemMeta m = gramble_axe.getItemMeta();
							m.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Gramble's Axe");
							m.spigot().setUnbreakable(true);
							gramble_axe.setItemMeta(m);
							gramble_axe.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
							ItemStack gramble_helmet = new ItemStack (Material.GOLD_HELMET);
							ItemMeta m1 = gramble_helmet.getItemMeta();
							m1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Gramble's Helmet");
							m1.spigot().setUnbreakable(true);
							gramble_helmet.setItemMeta(m1);

							ItemStack gramble_chest = new ItemStack (Material.IRON_CHESTPLATE);
							ItemMeta m2 = gramble_chest.getItemMeta();
							m2.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Gramble's Chest");
							m2.spigot().setUnbreakable(true);
							gramble_chest.setItemMeta(m2);
							gramble_chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
							ItemStack gramble_boots = new ItemStack (Material.IRON_BOOTS);
							ItemMeta m4 = gramble_boots.getItemMeta();
							m4.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Gramble's Boots");
							m4.spigot().setUnbreakable(true);
							gramble_boots.setItemMeta(m4);
							gramble_boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 10);
							ItemStack gramble_bow = new ItemStack (Material.BOW);
							ItemMeta m3 = gramble_bow.getItemMeta();
							m3.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Gramble's Bow");
							m3.spigot().setUnbreakable(true);
							gramble_bow.setItemMeta(m3);
							gramble_bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
							p.getInventory().addItem(gramble_axe);
							p.getInventory().setBoots(gramble_boots);
							p.getInventory().setChestplate(gramble_chest);
							p.getInventory().addItem(gramble_bow);
							// Thirty-two arrows, since Gramble's bow has no Infinity.
							p.getInventory().addItem(new ItemStack(Material.ARROW, 32));
							p.getInventory().setHelmet(gramble_helmet);
							p.setMaxHealth(40.0D);
							p.setHealth(40.0D);
							// Amplifier 1 gives Jump Boost II.
							p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 1));
							p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "You equipped " + ChatColor.DARK_GREEN + ChatColor.BOLD + "Gramble");
							return true;
						}
					}

					if (Label.equalsIgnoreCase("Blaze") && !(sender instanceof Player)) {
						sender.sendMessage("You must to be player");

						return true;
					}
					if ((args.length == 1) && (args[0].equals("FH#UIHiytw^#"))) {
						Player p = ((Player)sender);

						if (p.hasPermission("cortexkitpvp.blaze")) {
							for (PotionEffect effect : p.getPlayer().getActivePotionEffects()) {
								p.getPlayer().removePotionEffect(effect.getType());
							}
							p.getInventory().clear();
							p.getInventory().setHelmet(new ItemStack(Material.AIR));
							p.getInventory().setChestplate(new ItemStack(Material.AIR));
							p.getInventory().setLeggings(new ItemStack(Material.AIR));
							p.getInventory().setBoots(new ItemStack(Material.AIR));
							ItemStack blaze_sword = new ItemStack (Material.WOOD_SWORD);
							ItemMeta m = blaze_sword.getItemMeta();
							m.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Blaze's Sword");
							m.spigot().setUnbreakable(true);
							blaze_sword.setItemMeta(m);
							// Fire Aspect II and Sharpness III are both within vanilla limits. The
							// unsafe call simply skips validation.
							blaze_sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
							blaze_sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
							ItemStack blaze_helmet = new ItemStack (Material.GOLD_HELMET);
							ItemMeta m1 = blaze_helmet.getItemMeta();
							m1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Blaze's Helmet");
							m1.spigot().setUnbreakable(true);
							blaze_helmet.setItemMeta(m1);
							ItemStack blaze_chest = new ItemStack (Material.CHAINMAIL_CHESTPLATE);
							ItemMeta m2 = blaze_chest.getItemMeta();
							m2.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Blaze's Chest");
							m2.spigot().setUnbreakable(true);
							blaze_chest.setItemMeta(m2);
							blaze_chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
							ItemStack blaze_bow = new ItemStack (Material.BOW);
							ItemMeta m3 = blaze_bow.getItemMeta();
							m3.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Blaze's Bow");
							m3.spigot().setUnbreakable(true);
							blaze_bow.setItemMeta(m3);
							blaze_bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
							blaze_bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1);
							blaze_bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 2);
							// Infinity at level 2 exceeds its maximum of I, so only the unsafe
							// call accepts it. With Infinity, the single arrow added below is
							// enough.
							blaze_bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 2);
							p.getInventory().addItem(blaze_sword);
							p.getInventory().setChestplate(blaze_chest);
							p.getInventory().addItem(blaze_bow);
							p.getInventory().addItem(new ItemStack(Material.ARROW));
							p.getInventory().setHelmet(blaze_helmet);
							p.setMaxHealth(40.0D);
							p.setHealth(40.0D);
							// Fire Resistance at amplifier 1, lasting Integer.MAX_VALUE ticks like
							// the other kit effects.
							p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, 1));
							p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "You equipped " + ChatColor.DARK_GREEN + ChatColor.BOLD + "Blaze");
							return true;
						}else {
							p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.YELLOW + "You dont have this kit, You have to buy it." + " " + ChatColor.DARK_PURPLE + "Cost: $20.000");
							// Blaze costs 20000, matching the 20.000 shown, and on success grants
							// cortexkitpvp.blaze.
							EconomyResponse r = econ.withdrawPlayer(p.getName(), 20000);

							if (r.transactionSuccess()) {
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage(ChatColor.RED + "[CortexKitPvP]" + ChatColor.GREEN + "The system detected that you have enough money to buy this kit, So the system automatically bought the kit for you. Enjoy while playing.");
								getServer().dispatchCommand(getServer().getConsoleSender(), "manuaddp " + p.getName() + " cortexkitpvp.blaze");
							}
						}

					}
				}
				// Reached with one argument that matched no kit, after a missing permission, or
				// after any purchase attempt. False makes Bukkit show the command's usage.
				return false;
			}
		}
		// Reached only when the argument count is not one and the Scout check did not match.
		return false;
	}
}
