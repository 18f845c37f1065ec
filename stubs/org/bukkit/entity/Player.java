// Stand-in for a Bukkit player: prints what it is sent or opens.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final UUID id = UUID.randomUUID();
	private Inventory open;
	public final Set<String> permissions = new HashSet<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	/**
	 * Only nodes added by hand count here. Bukkit also honours operator status and permission
	 * defaults.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inv) {
		open = inv;
		System.out.println(inv);
	}

	public void closeInventory() {
		System.out.println("[closed " + open.getTitle() + "]");
		open = null;
	}
}
