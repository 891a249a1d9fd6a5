// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
// It also holds the host's state: the players, the plug-in's commands and where the server prints.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PrintStream out;
	private final CommandSender console = message -> print("console <- " + message);

	public Server(PrintStream out) {
		this.out = out;
	}

	// prints a line with its colour codes stripped
	public void print(String line) {
		out.println(line.replaceAll("\u00A7.", ""));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Names must match exactly here, while the server's getPlayer also accepts a case-insensitive
	 * name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void addPlayer(Player player) {
		players.put(player.getName(), player);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public void addCommand(PluginCommand command) {
		commands.put(command.getName(), command);
	}

	/**
	 * The owner argument is dropped, so the inventory has no holder, unlike the server's, which
	 * reports the given owner.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command != null) {
			command.execute(sender, words[0], args);
			return true;
		}
		// stands in for the permissions plug-in's console command
		if (words[0].equals("manuaddp") && args.length == 2 && players.containsKey(args[0])) {
			players.get(args[0]).getPermissions().add(args[1]);
			sender.sendMessage("Added " + args[1] + " to " + args[0]);
			return true;
		}
		sender.sendMessage("Unknown command: " + words[0]);
		return false;
	}
}
