// Stand-in for the Bukkit/Spigot 1.8 server API, which no registry here serves: only what the plug-in calls.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
	private final JavaPlugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, JavaPlugin owner) {
		super(name, usage);
		this.owner = owner;
	}

	// With no executor set, the plug-in itself answers.
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// When the executor returns false, the sender is told the usage text.
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!owner.isEnabled()) {
			throw new IllegalStateException("Cannot execute command '" + label + "': the plug-in is disabled");
		}
		boolean success = (executor == null ? owner : executor).onCommand(sender, this, label, args);
		if (!success && !getUsage().isEmpty()) {
			sender.sendMessage(getUsage());
		}
		return success;
	}
}
