// Stand-in for the Bukkit server: runs the plug-in of plugin.yml with one player from the console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static JavaPlugin plugin;
	private static PluginManager manager;

	public static CommandSender getConsoleSender() {
		// Here the console sender is just a printer to standard output. Bukkit's console sender
		// also has a name and permissions.
		return System.out::println;
	}

	public static PluginManager getPluginManager() {
		return manager;
	}

	/**
	 * The holder is ignored here, whereas Bukkit keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static void load(File plugins) throws Exception {
		Configuration yml = ConfigurationProvider.getProvider(YamlConfiguration.class).load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		manager = new PluginManager();
		JavaPlugin.folder = new File(plugins, yml.getString("name"));
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		for (String name : yml.getSection("commands").getKeys()) {
			plugin.commands.put(name, new Command(name, yml.getString("commands." + name + ".usage")));
		}
		plugin.onEnable();
	}

	public static boolean line(Player player, String line) {
		String[] words = line.split(" ");
		if (line.equals("stop")) {
			return false;
		} else if (line.startsWith("/")) {
			String label = words[0].substring(1);
			Command cmd = plugin.getCommand(label);
			if (cmd != null) {
				cmd.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
			}
		} else if (words[0].equals("click")) {
			if (player.getOpenInventory() != null) {
				manager.callEvent(new InventoryClickEvent(player, Integer.parseInt(words[1])));
			}
		} else if (words[0].equals("perm")) {
			player.permissions.add(words[1]);
		} else {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(player, line);
			manager.callEvent(e);
			System.out.println("<" + player.getName() + "> " + e.getMessage());
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		load(new File("plugins"));
		Player player = new Player("Steve");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine() && line(player, in.nextLine()));
		plugin.onDisable();
	}
}
