// Stand-in for Bukkit's file configuration: YAML through bungeecord-config.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class FileConfiguration {
	private static final ConfigurationProvider yaml = ConfigurationProvider.getProvider(YamlConfiguration.class);
	private final Configuration values;

	public FileConfiguration(File file) {
		try {
			values = file.exists() ? yaml.load(file) : new Configuration();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean contains(String path) {
		return values.contains(path);
	}

	public void set(String path, Object value) {
		values.set(path, value);
	}

	public String getString(String path) {
		return values.getString(path, null);
	}

	// No defaults are kept apart from the values.
	public FileConfiguration options() {
		return this;
	}

	/**
	 * The flag is ignored here. In Bukkit it decides whether defaults are copied into the saved
	 * values.
	 */
	public FileConfiguration copyDefaults(boolean copy) {
		return this;
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try {
			yaml.save(values, file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
