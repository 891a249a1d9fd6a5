// Stand-in for the Vault economy API, which no registry here serves: only what the plug-in calls.
package net.milkbowl.vault.economy;

public interface Economy {
	EconomyResponse withdrawPlayer(String playerName, double amount);

	EconomyResponse depositPlayer(String playerName, double amount);
}
