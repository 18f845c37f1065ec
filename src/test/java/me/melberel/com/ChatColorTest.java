/*
 * Drives the plugin through the Bukkit stub and compares what it prints. Each test loads the
 * plugin into a JUnit temporary folder and captures System.out. It then feeds console-style lines
 * for one player and checks the printed replies. Together the tests cover default config writing,
 * the use and admin permissions, reloading an edited config, colour choice by click and its effect
 * on chat, and that the close slot and other inventories choose nothing.
 */
package me.melberel.com;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatColorTest {
	static final String NO_PERMISSION = "§7[§bChat Color§7]§4You don't have a permission to perform this command!\n";
	@TempDir
	File plugins;
	Path config;
	/**
	 * Each test instance gets a fresh player. Permissions granted by "perm" lines and the open
	 * inventory carry over between run calls within a test.
	 */
	Player player = new Player("Steve");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream stdout = System.out;

	@BeforeEach
	void load() throws Exception {
		// Every println from the stubs lands in out. UTF-8 keeps the § signs intact for
		// comparison.
		System.setOut(new PrintStream(out, true, UTF_8));
		Bukkit.load(plugins);
		// The folder name comes from plugin.yml's name. Enabling has already written this file.
		config = plugins.toPath().resolve("ChatColor/config.yml");
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	String run(String... lines) {
		// Only the output of these lines is returned.
		out.reset();
		for (String line : lines) {
			Bukkit.line(player, line);
		}
		return out.toString(UTF_8);
	}

	boolean clickCancelled(int slot) {
		// Dispatching the click directly, not through a "click" line, lets the cancelled flag be
		// read back.
		InventoryClickEvent e = new InventoryClickEvent(player, slot);
		// Resetting here leaves just the click's output in out for the caller.
		out.reset();
		Bukkit.getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	@Test
	void enableWritesDefaultsAndKeepsAnExistingMessagesSection() throws Exception {
		assertTrue(Files.readString(config).contains("  Inventory_Close_Item_Name: '&4Close'\n"));
		String messages = "Messages:\n  Inventory_Color_Blue: Navy\n";
		Files.writeString(config, messages);
		// With a Messages section already present, enabling again must leave the file exactly as
		// written.
		Bukkit.load(plugins);
		assertEquals(messages, Files.readString(config));
	}

	@Test
	void menuNeedsUsePermissionAndOnlyPlayersGetReplies() {
		assertEquals(NO_PERMISSION, run("/chatcolor"));
		String menu = run("perm chatcolor.use", "/chatcolor");
		// A title line plus items in slots 0 to 8 make ten lines.
		assertEquals(10, menu.split("\n").length);
		assertTrue(menu.startsWith("[§eChat Color Menu]\n 0: WOOL BLUE §3Blue [§aClick and choose!]\n"), menu);
		assertTrue(menu.endsWith(" 8: BARRIER §4Close\n"), menu);
		assertEquals("§7[§bChat Color§7]§c /chatcolor reload\n", run("/chatcolor x"));
		out.reset();
		// The console sender is not a Player, and the empty output shows it gets no reply.
		Main.getPlugin(Main.class).getCommand("chatcolor").execute(Bukkit.getConsoleSender(), "chatcolor", new String[0]);
		assertEquals(0, out.size());
	}

	@Test
	void reloadNeedsAdminPermissionAndReadsTheEditedConfig() throws Exception {
		assertEquals(NO_PERMISSION, run("/chatcolor reload"));
		// The edit reaches the menu only after the reload command re-reads the file.
		Files.writeString(config, Files.readString(config).replace("&3Blue", "&3Navy"));
		assertEquals("§7[§bChat Color§7]§a Config reloaded!\n", run("perm chatcolor.admin", "/chatcolor reload"));
		assertTrue(run("perm chatcolor.use", "/chatcolor").contains(" 0: WOOL BLUE §3Navy "));
	}

	@Test
	void choosingAColourColoursLaterChatOnce() throws Exception {
		// A second load starts a fresh listener with no stored colours.
		Bukkit.load(plugins);
		assertEquals("<Steve> before\n", run("perm chatcolor.use", "before"));
		run("/chatcolor");
		// Slot 1 is RED, whose code §c shows in the next message.
		assertTrue(clickCancelled(1));
		// out was only reset before the click, so it holds exactly the click's output.
		assertEquals("§7[§bChat Color§7]§aYou selected a color!\n[closed §eChat Color Menu]\n", out.toString(UTF_8));
		assertEquals("<Steve> §cafter\n", run("after"));
	}

	@Test
	void closeAndOtherInventoriesChooseNothing() {
		run("perm chatcolor.use", "/chatcolor");
		assertTrue(clickCancelled(8));
		assertEquals("[closed §eChat Color Menu]\n", out.toString(UTF_8));
		// A chest with another title does not cancel clicks.
		player.openInventory(Bukkit.createInventory(null, 9, "Chest"));
		assertFalse(clickCancelled(1));
		// Plain chat shows that neither click stored a colour.
		assertEquals("<Steve> plain\n", run("plain"));
	}
}
