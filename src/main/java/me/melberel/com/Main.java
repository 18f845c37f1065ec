/*
 * Plugin entry point: on enable it seeds the Messages section of the config with default texts
 * when absent, logs a banner to the console, binds the chatcolor command to a Commands executor,
 * registers an Events listener and saves the config. Commands reads its labels from this config
 * through the plugin instance.
 */
package me.melberel.com;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	private String pre ="§7[§bChat Color§7]";
	/**
	 * Obtained while the plugin object is constructed; it is only used in onEnable, before any
	 * reload.
	 */
	FileConfiguration cfg = getConfig();

	@Override
	public void onEnable() {
		// Defaults are written only when the whole Messages section is absent, so a config that
		// has the section but lacks one key keeps that key missing.
		if (!cfg.contains("Messages")) {
			cfg.set("Messages.You_Selected_A_Color", "&aYou selected a color!");
			cfg.set("Messages.Inventory_Click_And_Choose", "&aClick and choose!");
			cfg.set("Messages.Inventory_Close_Item_Name", "&4Close");
			cfg.set("Messages.You_Do_Not_Have_Permission", "&4You don't have a permission to perform this command!");
			cfg.set("Messages.Inventory_Color_Blue", "&3Blue");
			cfg.set("Messages.Inventory_Color_Red", "&4Red");
			cfg.set("Messages.Inventory_Color_Yellow", "&eYellow");
			cfg.set("Messages.Inventory_Color_Green", "&aGreen");
			cfg.set("Messages.Inventory_Color_Purple", "&dPurple");
			cfg.set("Messages.Inventory_Color_White", "&fWhite");
			cfg.set("Messages.Inventory_Color_Gray", "&9Gray");
			cfg.set("Messages.Inventory_Color_Black", "&0Black");
		}
		Bukkit.getConsoleSender().sendMessage(pre + " §5--------------------");
		Bukkit.getConsoleSender().sendMessage(pre + " §2Plugin enabled.");
		Bukkit.getConsoleSender().sendMessage(pre + " §5--------------------");
		// The command must be declared in plugin.yml for getCommand to find it here.
		getCommand("chatcolor").setExecutor(new Commands());
		Bukkit.getPluginManager().registerEvents(new Events(), this);
		// Runs after the defaults are set, so saveConfig writes them to the config file on disk.
		loadConfig();
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(pre + " §5--------------------");
		Bukkit.getConsoleSender().sendMessage(pre + " §cPlugin disabled.");
		Bukkit.getConsoleSender().sendMessage(pre + " §5--------------------");
	}
	
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
