// Stand-in for the Vault economy API, which no registry here serves: only what the plug-in calls.
package net.milkbowl.vault.economy;

public class EconomyResponse {
	// the balance after the transaction
	public final double balance;
	private final boolean success;

	public EconomyResponse(double balance, boolean success) {
		this.balance = balance;
		this.success = success;
	}

	public boolean transactionSuccess() {
		return success;
	}
}
