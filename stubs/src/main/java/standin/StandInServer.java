// Stand-in for the Minecraft server that hosts the plug-in (no registry here serves one), and the start:
// loads the built plug-in jar (or class folder) through its plugin.yml, registers "Vault" with an in-memory
// economy unless started with --no-vault, enables the plug-in, then reads lines on standard input that play
// the players' part. It prints what players and the console are told. The README lists the lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	public final Server server;
	public final MemoryEconomy economy = new MemoryEconomy();
	private final JavaPlugin plugin;

	public StandInServer(File pluginJar, boolean vault, PrintStream out) throws Exception {
		server = new Server(out);
		Bukkit.setServer(server);
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginJar.toURI().toURL() }, StandInServer.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description);
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			server.addCommand(new PluginCommand(command.getKey(), usage == null ? "/" + command.getKey() : usage.toString(), plugin));
		}
		if (vault) {
			server.getPluginManager().addPlugin("Vault", () -> true);
			server.getServicesManager().register(Economy.class, economy);
		}
		plugin.setEnabled(true);
	}

	public static void main(String[] args) throws Exception {
		StandInServer host = new StandInServer(new File(args[0]), !Arrays.asList(args).contains("--no-vault"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do {
			line = in.readLine();
		} while (host.line(line == null ? "stop" : line));
	}

	// Plays one line; false once the server stops.
	public boolean line(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "join":
				Player joining = server.getPlayer(words[1]);
				if (joining == null) {
					joining = new Player(words[1]);
					server.addPlayer(joining);
				}
				call(new PlayerJoinEvent(joining));
				break;
			case "use":
				Player user = player(words[1]);
				Inventory before = user.getOpenInventory();
				call(new PlayerInteractEvent(user, Action.RIGHT_CLICK_AIR, user.getInventory().getItem(Integer.parseInt(words[2]))));
				if (user.getOpenInventory() != before) {
					show(user.getOpenInventory());
				}
				break;
			case "click":
				click(player(words[1]), Integer.parseInt(words[2]));
				break;
			case "cmd":
				player(words[1]).performCommand(line.trim().split(" +", 3)[2]);
				break;
			case "console":
				server.dispatchCommand(server.getConsoleSender(), line.trim().split(" +", 2)[1]);
				break;
			case "kill":
				kill(player(words[1]), words.length > 2 ? player(words[2]) : null);
				break;
			case "mob":
				List<ItemStack> drops = new ArrayList<>();
				for (String type : Arrays.copyOfRange(words, 1, words.length)) {
					drops.add(new ItemStack(Material.valueOf(type)));
				}
				// Every mob death drops a fixed 5 exp here; on a real server the amount depends on
				// the kind of mob.
				ground(new EntityDeathEvent(new LivingEntity(), drops, 5));
				break;
			case "respawn":
				Player respawning = player(words[1]);
				respawning.setHealth(respawning.getMaxHealth());
				call(new PlayerRespawnEvent(respawning));
				break;
			case "drop":
				drop(player(words[1]), Integer.parseInt(words[2]));
				break;
			case "food":
				FoodLevelChangeEvent food = new FoodLevelChangeEvent(Integer.parseInt(words[2]));
				call(food);
				if (!food.isCancelled()) {
					player(words[1]).setFoodLevel(food.getFoodLevel());
				}
				server.print("food change " + (food.isCancelled() ? "cancelled" : "done") + ", food level " + player(words[1]).getFoodLevel());
				break;
			case "money":
				server.print(words[1] + " has " + economy.depositPlayer(words[1], Double.parseDouble(words[2])).balance);
				break;
			case "show":
				show(player(words[1]));
				break;
			case "stop":
				server.getPluginManager().disablePlugin(plugin);
				return false;
			case "":
				break;
			default:
				server.print("lines: join P, use P SLOT, click P SLOT, cmd P COMMAND, console COMMAND, kill P [KILLER], mob [MATERIAL...], "
						+ "respawn P, drop P SLOT, food P LEVEL, money P AMOUNT, show P, stop");
			}
		} catch (RuntimeException e) {
			server.print("error: " + e);
		}
		return true;
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " has not joined");
		}
		return player;
	}

	private void call(Event event) {
		server.getPluginManager().callEvent(event);
	}

	// A click that no handler cancels takes the item out of the menu into the player's inventory.
	private void click(Player player, int slot) {
		Inventory menu = player.getOpenInventory();
		if (menu == null) {
			throw new IllegalStateException(player.getName() + " has no menu open");
		}
		ItemStack item = menu.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
		call(event);
		if (event.isCancelled()) {
			server.print("click cancelled");
		} else if (item != null) {
			// An uncancelled click moves the item straight into the player's inventory; on a real
			// server a plain click picks it up onto the cursor.
			menu.setItem(slot, null);
			player.getInventory().addItem(item);
			server.print(player.getName() + " took " + item);
		}
	}

	// The victim's items and some exp drop; the victim's inventory, armour and effects are gone, the menu closed.
	private void kill(Player victim, Player killer) {
		List<ItemStack> drops = Stream.concat(Arrays.stream(victim.getInventory().getContents()), Arrays.stream(victim.getInventory().getArmorContents()))
				.filter(Objects::nonNull).collect(Collectors.toList());
		victim.setKiller(killer);
		victim.setHealth(0);
		victim.openInventory(null);
		// The inventory and armour are emptied before PlayerDeathEvent fires, so handlers find
		// them empty; a real server clears them after the event, and only when keepInventory is
		// not set.
		victim.getInventory().clear();
		victim.getInventory().setArmorContents(new ItemStack[4]);
		victim.getActivePotionEffects().forEach(effect -> victim.removePotionEffect(effect.getType()));
		// Player deaths drop a fixed 10 exp, where a real server derives the amount from the
		// victim's experience level.
		ground(new PlayerDeathEvent(victim, drops, 10));
	}

	private void ground(EntityDeathEvent death) {
		call(death);
		server.print("on the ground: " + death.getDrops() + ", exp " + death.getDroppedExp());
	}

	private void drop(Player player, int slot) {
		ItemStack item = player.getInventory().getItem(slot);
		if (item == null) {
			throw new IllegalArgumentException("slot " + slot + " is empty");
		}
		PlayerDropItemEvent event = new PlayerDropItemEvent(player);
		call(event);
		if (event.isCancelled()) {
			server.print("drop cancelled, " + player.getName() + " keeps " + item);
		} else {
			player.getInventory().setItem(slot, null);
			server.print("on the ground: " + item);
		}
	}

	private void show(Player player) {
		server.print(player.getName() + ": health " + player.getHealth() + "/" + player.getMaxHealth() + ", food " + player.getFoodLevel()
				+ ", balance " + economy.getBalance(player.getName()) + ", permissions " + player.getPermissions());
		show(player.getInventory());
		String[] armour = { "boots", "leggings", "chestplate", "helmet" };
		for (int i = 0; i < armour.length; i++) {
			server.print("  " + armour[i] + ": " + player.getInventory().getArmorContents()[i]);
		}
		server.print("  effects: " + player.getActivePotionEffects());
		if (player.getOpenInventory() != null) {
			show(player.getOpenInventory());
		}
	}

	private void show(Inventory inventory) {
		server.print("  " + inventory.getTitle() + ":");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				server.print("    " + slot + ": " + inventory.getItem(slot));
			}
		}
	}
}
