/*
 * Lets a player pick a chat colour from a menu and then tints that player's later chat with it.
 * onClick reacts only to inventories titled with a yellow "Chat Color Menu". It maps raw slots 0
 * to 7 onto the colors array and stores the pick by player UUID in chosen. onChat reads the same
 * map. The map is concurrent because Bukkit may fire the asynchronous chat event off the main
 * thread while clicks write to it. Choices live only in this listener's memory.
 */
package me.melberel.com;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Events implements Listener {
	// The colours of the wools in slots 0 to 7 of the menu that Commands opens.
	private static final ChatColor[] colors = { ChatColor.BLUE, ChatColor.RED, ChatColor.YELLOW, ChatColor.GREEN, ChatColor.LIGHT_PURPLE, ChatColor.WHITE, ChatColor.GRAY, ChatColor.BLACK };
	/**
	 * Each new choice replaces the player's entry, and no entry is ever removed.
	 */
	private final Map<UUID, ChatColor> chosen = new ConcurrentHashMap<UUID, ChatColor>();

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		String pre ="§7[§bChat Color§7]";
		Main plugin = Main.getPlugin(Main.class);
		// The menu is recognised by its title alone. Clicks in inventories with any other title
		// fall through and stay uncancelled.
		if (e.getView().getTitle().equals(ChatColor.YELLOW + "Chat Color Menu")) {
			// Cancelling every click in the menu, slot 8 and out-of-range slots included, keeps
			// its items from being taken.
			e.setCancelled(true);
			Player player = (Player) e.getWhoClicked();
			// Raw slots count the top inventory first, so 0 to 8 are the menu's own slots. For
			// example, slot 1 picks colors[1], RED.
			int slot = e.getRawSlot();
			if (slot >= 0 && slot < colors.length) {
				chosen.put(player.getUniqueId(), colors[slot]);
				// Colour codes written with & in the configured text are turned into § codes
				// before sending.
				player.sendMessage(pre + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.You_Selected_A_Color")));
				player.closeInventory();
			} else if (slot == 8) {
				// Slot 8 holds the close item. It closes the menu without touching any stored
				// colour.
				player.closeInventory();
			}
		}
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// No entry means no choice yet, so the message is left as typed.
		ChatColor color = chosen.get(e.getPlayer().getUniqueId());
		if (color != null) {
			// Prepending the colour's code tints the whole line: RED and "after" give "§cafter".
			e.setMessage(color + e.getMessage());
		}
	}
}
