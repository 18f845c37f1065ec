/*
 * Handles the chatcolor command: with no arguments it builds a one-row menu of eight coloured wool
 * items plus a barrier and opens it for a player holding chatcolor.use, and with the argument
 * reload it reloads the plugin config for holders of chatcolor.admin. Every label and message is
 * read from the Messages section of the config at call time, so edited text shows up on the next
 * command after a reload.
 */
package me.melberel.com;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;

public class Commands implements CommandExecutor {
	 @SuppressWarnings("deprecation")
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
		// Null for console and other senders; it is only dereferenced inside the instanceof check
		// below, so the null value is never used.
		Player player = sender instanceof Player ? (Player) sender : null;
		// Prefix put before every reply; it already holds section-sign colour codes, so it is not
		// passed through translateAlternateColorCodes like the config strings are.
		String pre ="§7[§bChat Color§7]";
		// Looks up the running plugin instance on each call so the executor can read its current
		// config without keeping a reference.
		Main plugin = Main.getPlugin(Main.class);
		// Non-player senders get no reply at all.
		if (sender instanceof Player) {
			// Only the chatcolor command is answered; any other command routed to this executor
			// falls through to return true with no reply.
			if (cmd.getName().equals("chatcolor")) {
				if (args.length > 0) {
					// Only the first argument is checked, and case-sensitively: "/chatcolor
					// Reload" or any other word gets the usage line, and arguments after reload
					// are ignored.
					if (args[0].equals("reload")) {
						if (player.hasPermission("chatcolor.admin")) {
						// Re-reads the config file from disk, so the menu labels and permission
						// message pick up edits on the next call.
						plugin.reloadConfig();
						player.sendMessage(pre + ChatColor.GREEN + " Config reloaded!");
						} else {
							player.sendMessage(pre + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.You_Do_Not_Have_Permission")));
						}
					} else {
						player.sendMessage(pre + ChatColor.RED + " /chatcolor reload");
					}
				} else {
					if (player.hasPermission("chatcolor.use")) {
					// A null holder and size 9 give a single-row chest view; the size must stay a
					// multiple of 9, and slots 0 to 8 are all filled below.
					Inventory inv = Bukkit.createInventory(null, 9, ChatColor.YELLOW + "Chat Color Menu");
					// Each colour follows the same steps: make a one-item wool stack of that dye
					// colour, set its display name from the matching Messages key, give it a
					// one-line lore with the shared click hint, then write the meta back, because
					// getItemMeta hands out a copy that does not change the stack until
					// setItemMeta is called.
					Wool bluew = new Wool(DyeColor.BLUE);
					ItemStack blue = bluew.toItemStack(1);
					ItemMeta bluem = blue.getItemMeta();
					bluem.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Color_Blue")));
					ArrayList<String> bluel = new ArrayList<String>();
					bluel.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Click_And_Choose")));
					bluem.setLore(bluel);
					blue.setItemMeta(bluem);
					Wool redw = new Wool(DyeColor.RED);
					ItemStack red = redw.toItemStack(1);
					ItemMeta redm = red.getItemMeta();
					redm.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Color_Red")));
					ArrayList<String> redl = new ArrayList<String>();
					redl.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Click_And_Choose")));
					redm.setLore(redl);
					red.setItemMeta(redm);
					Wool yelloww = new Wool(DyeColor.YELLOW);
					ItemStack yellow = yelloww.toItemStack(1);
					ItemMeta yellowm = yellow.getItemMeta();
					yellowm.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Color_Yellow")));
					ArrayList<String> yellowl = new ArrayList<String>();
					yellowl.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Click_And_Choose")));
					yellowm.setLore(yellowl);
					yellow.setItemMeta(yellowm);
					Wool greenw = new Wool(DyeColor.GREEN);
					ItemStack green = greenw.toItemStack(1);
					ItemMeta greenm = green.getItemMeta();
					greenm.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Color_Green")));
					ArrayList<String> greenl = new ArrayList<String>();
					greenl.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Click_And_Choose")));
					greenm.setLore(greenl);
					green.setItemMeta(greenm);
					Wool purplew = new Wool(DyeColor.PURPLE);
					ItemStack purple = purplew.toItemStack(1);
					ItemMeta purplem = purple.getItemMeta();
					purplem.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Color_Purple")));
					ArrayList<String> purplel = new ArrayList<String>();
					purplel.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Click_And_Choose")));
					purplem.setLore(purplel);
					purple.setItemMeta(purplem);
					Wool whitew = new Wool(DyeColor.WHITE);
					ItemStack white = whitew.toItemStack(1);
					ItemMeta whitem = white.getItemMeta();
					whitem.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Color_White")));
					ArrayList<String> whitel = new ArrayList<String>();
					whitel.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Click_And_Choose")));
					whitem.setLore(whitel);
					white.setItemMeta(whitem);
					Wool grayw = new Wool(DyeColor.GRAY);
					ItemStack gray = grayw.toItemStack(1);
					ItemMeta graym = gray.getItemMeta();
					graym.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Color_Gray")));
					ArrayList<String> grayl = new ArrayList<String>();
					grayl.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Click_And_Choose")));
					graym.setLore(grayl);
					gray.setItemMeta(graym);
					Wool blackw = new Wool(DyeColor.BLACK);
					ItemStack black = blackw.toItemStack(1);
					ItemMeta blackm = black.getItemMeta();
					blackm.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Color_Black")));
					ArrayList<String> blackl = new ArrayList<String>();
					blackl.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Click_And_Choose")));
					blackm.setLore(blackl);
					black.setItemMeta(blackm);
					// The barrier gets only a display name and no lore, setting it apart from the
					// colour choices as the close item.
					ItemStack close = new ItemStack(Material.BARRIER, 1);
					ItemMeta closem = close.getItemMeta();
					closem.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Inventory_Close_Item_Name")));
					close.setItemMeta(closem);
					// Slot order fixes the layout left to right: blue at 0 through black at 7,
					// with the close item in the last slot, 8.
					inv.setItem(0, blue);
					inv.setItem(1, red);
					inv.setItem(2, yellow);
					inv.setItem(3, green);
					inv.setItem(4, purple);
					inv.setItem(5, white);
					inv.setItem(6, gray);
					inv.setItem(7, black);
					inv.setItem(8, close);
					player.openInventory(inv);
				} else	{
					player.sendMessage(pre + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.You_Do_Not_Have_Permission")));
				}
					}
			}
		}
		// Always reports success, so Bukkit never prints the command's usage text, even for
		// non-players or unknown arguments.
		return true;
	}
}
