// Stand-in for the economy plug-in that serves Vault's Economy: balances in memory, one per name,
// starting at 0.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

public class MemoryEconomy implements Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(String name) {
		return balances.getOrDefault(name, 0.0);
	}

	@Override
	public EconomyResponse depositPlayer(String name, double amount) {
		balances.put(name, getBalance(name) + amount);
		return new EconomyResponse(getBalance(name), true);
	}

	// A withdrawal above the balance fails and leaves it unchanged.
	@Override
	public EconomyResponse withdrawPlayer(String name, double amount) {
		if (amount > getBalance(name)) {
			return new EconomyResponse(getBalance(name), false);
		}
		return depositPlayer(name, -amount);
	}
}
