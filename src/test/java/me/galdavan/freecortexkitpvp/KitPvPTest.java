/*
 * Runs the compiled plug-in inside a fresh StandInServer for every test and drives it with script
 * lines such as join, use, click, show, kill and money, the same text its console takes.
 * Everything the host prints goes into one byte buffer. play runs its lines in order, then hands
 * back and clears the buffer, so each result holds only the output of its own lines. Tests check
 * that text, player inventories and menu titles, and the economy balances. start(true) runs before
 * every test, so a test that needs Vault missing calls start(false) to replace the host.
 */
package me.galdavan.freecortexkitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Plays each job on the stand-in server, which loads the plug-in through its plugin.yml, as its console does.
 */
class KitPvPTest {
	/**
	 * The hotbar after a join, as show prints it: the three menu items in slots 0 to 2, with their
	 * colour codes removed by the server's print. It stops at the start of the boots line, so a
	 * test can append ": null" to prove nothing sits past slot 2, or leave it open.
	 */
	private static final String MENU_ITEMS = "  Inventory:\n    0: IRON_INGOT x1 \"Kits\"\n    1: EMERALD x1 \"Hero Kits\"\n    2: DIAMOND x1 \"Donators' Kits\"\n  boots";
	/**
	 * Every line the host prints lands here until play resets it.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer host;

	@BeforeEach
	void start() throws Exception {
		// Every test begins with Vault present.
		start(true);
	}

	private void start(boolean vault) throws Exception {
		// The flag decides whether the economy dependency is found; autoflush pushes each printed
		// line into the buffer at once.
		host = new StandInServer(new File("target/classes"), vault, new PrintStream(out, true));
	}

	// plays the lines and returns all that the server printed since the last call
	private String play(String... lines) {
		for (String line : lines) {
			host.line(line);
		}
		// Reading and then resetting keeps results apart: after play("join Alex"), play("use Alex
		// 0") returns only the menu dump, not the join output.
		String printed = out.toString();
		out.reset();
		return printed;
	}

	private Player player(String name) {
		// Looks the name up exactly and gives null if that name never joined.
		return host.server.getPlayer(name);
	}

	@Test
	void enableRegistersListenersAndMenuCommandsAndDisableLogs() {
		// stop disables the plug-in, so this one result starts with the enable line and ends with
		// the disable line. The kits command needs its long argument to open the menu.
		String printed = play("join Alex", "cmd Alex kits 43faf*/-$$FSDFSF*/@$Tas", "stop");
		assertTrue(printed.startsWith("[INFO] [CortexKitPvP] KitPvP has been enabled!"));
		assertEquals(Material.IRON_INGOT, player("Alex").getInventory().getItem(0).getType());
		// The title is read from the inventory rather than from printed text, so it keeps its
		// colour codes.
		assertEquals(ChatColor.GRAY + "" + ChatColor.BOLD + "Kits", player("Alex").getOpenInventory().getTitle());
		assertTrue(printed.endsWith("[INFO] [CortexKitPvP] KitPvP has been disabled!\n"));
	}

	@Test
	void withoutVaultThePluginDisablesItselfAndRegistersNoListener() throws Exception {
		// Replaces the host built before the test with one that lacks Vault.
		start(false);
		String printed = play("join Alex");
		assertTrue(printed.contains("[SEVERE] [CortexKitPvP] - Disabled due to no Vault dependency found!\n[INFO] [CortexKitPvP] KitPvP has been disabled!"));
		// An empty slot 0 after the join shows that the join handling never ran.
		assertNull(player("Alex").getInventory().getItem(0));
	}

	@Test
	void joinWipesThePlayerAndHandsOutTheMenuItems() {
		// Squid needs its permission. Slot 2 opens the donators' menu and slot 5 there is Squid,
		// so the player holds a kit before joining again.
		assertTrue(play("join Alex", "console manuaddp Alex cortexkitpvp.squid", "use Alex 2", "click Alex 5").contains("You equipped Squid"));
		// A bone in slot 8 must also be gone after the next join.
		player("Alex").getInventory().setItem(8, new ItemStack(Material.BONE));
		String shown = play("join Alex", "show Alex");
		assertTrue(shown.contains("Alex: health 20.0/20.0"));
		// Appending ": null" to MENU_ITEMS pins the boots as empty right after slot 2, so the kit,
		// the bone, all armour and all effects were wiped, and health is back to 20 of 20.
		assertTrue(shown.contains(MENU_ITEMS + ": null\n  leggings: null\n  chestplate: null\n  helmet: null\n  effects: []"));
	}

	@Test
	void respawnPutsTheMenuItemsBack() {
		play("join Alex", "kill Alex");
		// Death leaves the hotbar empty; only the respawn refills it.
		assertNull(player("Alex").getInventory().getItem(0));
		assertTrue(play("respawn Alex", "show Alex").contains(MENU_ITEMS));
	}

	@Test
	void kitsItemOpensTheKitsMenuWhileTheBareCommandAndOtherSlotsDoNot() {
		// The bare command prints its usage text /kits, a sign that it refused. Slot 5 holds
		// nothing, so using it opens no menu either.
		assertTrue(play("join Alex", "cmd Alex kits", "use Alex 5").contains("Alex <- /kits"));
		assertNull(player("Alex").getOpenInventory());
		String menu = play("use Alex 0");
		// Slot 0 is a filler pane with damage value 14; the dump prints damage after a colon.
		assertTrue(menu.contains("  Kits:\n    0: STAINED_GLASS_PANE x1:14 \"Coming Soon!\""));
		assertTrue(menu.contains("    3: IRON_SWORD x1 \"Scout\" lore [, Type: MELEE, Difficulty Level: 3/5, , Click to select]"));
		assertTrue(menu.contains("    5: BOW x1 \"Skelly\" lore [, Type: RANGE, Difficulty Level: 3/5, , Click to select]"));
		// Counts the filler panes: n matches split the text into n + 1 pieces when text follows
		// the last match, so 8 pieces mean 7 panes.
		assertEquals(7, menu.split("Coming Soon!").length - 1);
	}

	@Test
	void heroKitsMenuShowsThePriceOrPurchased() {
		// With the Blaze permission, only Blaze shows PURCHASED and Click to select; the other
		// hero kits keep their cost and Click to buy.
		String menu = play("join Alex", "console manuaddp Alex cortexkitpvp.blaze", "use Alex 1");
		assertTrue(menu.contains("    1: CAKE x1 \"Troller\" lore [, Type: MELEE, Difficulty Level: 4/5, , Cost: 15000, , Click to buy]"));
		assertTrue(menu.contains("    3: DIAMOND_CHESTPLATE x1 \"Golem\" lore [, Type: TANK, Difficulty Level: 2/5, , Cost: 15000, , Click to buy]"));
		assertTrue(menu.contains("    5: BLAZE_POWDER x1 \"Blaze\" lore [, Type: SKILLED, Difficulty Level: 4/5, , PURCHASED, , Click to select]"));
		assertTrue(menu.contains("    7: NETHER_STAR x1 \"Cortex\" lore [, Type: MELEE, Difficulty Level: 5/5, , Cost: 100000, , Click to buy]"));
	}

	@Test
	void donatorKitsItemOpensTheDonatorMenu() {
		String menu = play("join Alex", "use Alex 2");
		assertTrue(menu.contains("  Donators' Kits:\n"));
		assertTrue(menu.contains("    3: DIAMOND_AXE x1 \"Gramble\" lore [, Type: SKILLED, Difficulty Level: 5/5, , Click to select]"));
		assertTrue(menu.contains("    5: WATER_BUCKET x1 \"Squid\" lore [, Type: MELEE, Difficulty Level: 4/5, , Click to select]"));
	}

	@Test
	void freeKitsAreEquippedFromTheMenuWhichKeepsItsItems() {
		// Slot 0 is the Kits item, which opens the free kits menu.
		play("join Alex", "use Alex 0");
		String scout = play("click Alex 3", "show Alex");
		// The menu click is cancelled, yet it still equips Scout, whose health is 40 of 40.
		assertTrue(scout.contains("Alex <- [CortexKitPvP]You equipped Scout\nclick cancelled\nAlex: health 40.0/40.0"));
		assertTrue(scout.contains("    0: IRON_SWORD x1 \"Scout's Sword\" unbreakable\n  boots: DIAMOND_BOOTS x1 \"Scout's Boots\" unbreakable\n"
				+ "  leggings: LEATHER_LEGGINGS x1 \"Scout's Legging\" unbreakable\n"
				+ "  chestplate: IRON_CHESTPLATE x1 \"Scout's Chest\" unbreakable {PROTECTION_ENVIRONMENTAL=2}\n"
				+ "  helmet: LEATHER_HELMET x1 \"Scout's Helmet\" unbreakable\n"));
		// The Scout icon is still in the open menu after the click.
		assertTrue(scout.contains("    3: IRON_SWORD x1 \"Scout\" lore"));
		// Skelly replaces Scout in full: its dump has no leggings, so Scout's leggings are gone.
		String skelly = play("click Alex 5", "show Alex");
		assertTrue(skelly.contains("You equipped Skelly"));
		assertTrue(skelly.contains("    0: BONE x1 \"Skelly's Bone\" {KNOCKBACK=1}\n    1: BOW x1 \"Skelly's Bow\" unbreakable {ARROW_DAMAGE=4, ARROW_INFINITE=1}\n"
				+ "    2: ARROW x1\n  boots: IRON_BOOTS x1 \"Skelly's Boots\" unbreakable {PROTECTION_ENVIRONMENTAL=3, PROTECTION_FALL=5}\n  leggings: null\n"
				+ "  chestplate: GOLD_CHESTPLATE x1 \"Skelly's Chest\" unbreakable\n  helmet: GOLD_HELMET x1 \"Skelly's Helmet\" unbreakable {PROTECTION_ENVIRONMENTAL=2}\n"));
	}

	@Test
	void donatorKitNeedsItsPermission() {
		play("join Alex", "use Alex 2");
		// Without the permission, the click equips nothing and the hotbar stays the menu items.
		String without = play("click Alex 3", "show Alex");
		assertFalse(without.contains("You equipped"));
		assertTrue(without.contains(MENU_ITEMS));
		// The same click works once the console grants the permission.
		String with = play("console manuaddp Alex cortexkitpvp.gramble", "click Alex 3", "show Alex");
		assertTrue(with.contains("You equipped Gramble"));
		assertTrue(with.contains("    0: DIAMOND_AXE x1 \"Gramble's Axe\" unbreakable {KNOCKBACK=2}\n    1: BOW x1 \"Gramble's Bow\" unbreakable {ARROW_KNOCKBACK=2}\n    2: ARROW x32\n"));
		// 2147483647 is Integer.MAX_VALUE, the longest duration an int can hold.
		assertTrue(with.contains("  effects: [JUMP 1 for 2147483647 ticks]"));
	}

	@Test
	void ownedHeroKitIsEquippedWithoutCharge() {
		// Owning Troller's permission skips the charge: the balance stays at 20000.
		String printed = play("join Alex", "money Alex 20000", "console manuaddp Alex cortexkitpvp.troller", "use Alex 1", "click Alex 1", "show Alex");
		assertTrue(printed.contains("You equipped Troller"));
		assertTrue(printed.contains("Alex: health 40.0/40.0, food 20, balance 20000.0"));
		assertTrue(printed.contains("    0: WOOD_SWORD x1 \"Troller's Sword\" unbreakable {DAMAGE_ALL=2}\n    1: STICK x1 \"Troller's Stick\" {KNOCKBACK=4}\n    2: FISHING_ROD x1\n"));
		assertTrue(printed.contains("  effects: [SPEED 1 for 2147483647 ticks]"));
	}

	@Test
	void heroKitIsBoughtWhenTheMoneySuffices() {
		// 19999 is one short of Blaze's 20000 price.
		play("join Alex", "money Alex 19999", "use Alex 1");
		String tooLittle = play("click Alex 5", "show Alex");
		// With too little money, the plug-in prints the cost and then the blaze command's usage,
		// and no permission is added.
		assertTrue(tooLittle.contains("Alex <- [CortexKitPvP]You dont have this kit, You have to buy it. Cost: $20.000\nAlex <- /blaze"));
		assertTrue(tooLittle.contains("Alex: health 20.0/20.0, food 20, balance 19999.0, permissions []\n" + MENU_ITEMS));
		// Golem costs 15000, so 19999 - 15000 leaves 4999, and the console grants the permission.
		String bought = play("click Alex 3");
		assertTrue(bought.contains("Cost: $15.000"));
		assertTrue(bought.contains("The system detected that you have enough money to buy this kit"));
		assertTrue(bought.contains("console <- Added cortexkitpvp.golem to Alex"));
		assertEquals(4999.0, host.economy.getBalance("Alex"));
		// Now that Golem is owned, a second click equips it without another charge.
		assertTrue(play("click Alex 3").contains("You equipped Golem"));
		assertEquals(4999.0, host.economy.getBalance("Alex"));
	}

	@Test
	void killerIsRewardedAndTheVictimPays() {
		// Alex starts with 30; Bob and Cid start with nothing.
		play("join Alex", "join Bob", "join Cid", "money Alex 30");
		// Bob gains 50 (0 to 50) and Alex loses 10 (30 to 20). The death also clears drops and
		// exp.
		String printed = play("kill Alex Bob");
		assertTrue(printed.contains("console <- [CortexKitPvP]Alex was murdered by Bob"));
		assertTrue(printed.contains("Bob <- [CortexKitPvP]You got $50 for killing Alex You now have 50.0"));
		assertTrue(printed.contains("Alex <- [CortexKitPvP]Bob killed you, you lost 10$ You now have 20.0"));
		assertTrue(printed.contains("on the ground: [], exp 0"));
		// a victim who cannot pay is charged nothing
		assertFalse(play("kill Cid Bob").contains("Cid <- [CortexKitPvP]Bob killed you"));
		// Bob is still paid 50 for Cid, which the 200 below counts.
		assertEquals(0.0, host.economy.getBalance("Cid"));
		// a doublemoney holder gets 100, and the victim pays nothing
		printed = play("console manuaddp Bob cortexkitpvp.doublemoney", "kill Alex Bob");
		// Bob's balance is 50 for Alex, 50 for Cid and 100 now, which makes 200.
		assertTrue(printed.contains("Bob <- [CortexKitPvP]You got $100(x2 multiplier) for killing Alex You now have 200.0"));
		assertTrue(printed.contains("on the ground: [], exp 0"));
		assertEquals(20.0, host.economy.getBalance("Alex"));
		// a death with no killing player rewards nobody
		assertFalse(play("kill Alex").contains("murdered"));
		// Bob's 200 is unchanged.
		assertEquals(200.0, host.economy.getBalance("Bob"));
	}

	@Test
	void playerDeathsClearDropsAndMaxHealthWhileMobsKeepTheirDrops() {
		// Scout raises max health to 40 before the death.
		play("join Alex", "use Alex 0", "click Alex 3");
		String printed = play("kill Alex", "show Alex");
		assertTrue(printed.contains("on the ground: [], exp 0"));
		// Death sets max health back to 20.
		assertTrue(printed.contains("Alex: health 0.0/20.0"));
		// A mob's death keeps its two drops and 5 exp.
		assertTrue(play("mob BONE ARROW").contains("on the ground: [BONE x1, ARROW x1], exp 5"));
	}

	@Test
	void hungerIsCancelled() {
		// Setting food to 5 is cancelled, and the level stays at 20.
		assertTrue(play("join Alex", "food Alex 5").contains("food change cancelled, food level 20"));
	}

	@Test
	void droppingIsCancelled() {
		// The Kits item stays with the player.
		assertTrue(play("join Alex", "drop Alex 0").contains("Alex <- [CortexKitPvP]You cant drop this item!\ndrop cancelled, Alex keeps IRON_INGOT x1 \"Kits\""));
	}

	@Test
	void kitCommandFromTheConsoleIsRefused() {
		// The console gets a refusal for a kit command.
		assertTrue(play("console scout").contains("console <- You must to be player"));
	}
}
