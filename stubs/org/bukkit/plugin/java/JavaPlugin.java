// Stand-in for Bukkit's JavaPlugin: its data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	// Set before the plug-in's constructor runs, as its fields may read the config.
	public static File folder;
	private static JavaPlugin plugin;
	private final File file = new File(folder, "config.yml");
	private FileConfiguration config;
	public final Map<String, Command> commands = new HashMap<>();

	protected JavaPlugin() {
		plugin = this;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> c) {
		return c.cast(plugin);
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(file);
	}

	public void saveConfig() {
		getConfig().save(file);
	}
}
