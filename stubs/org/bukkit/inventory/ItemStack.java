// Stand-in for a Bukkit item: its type, its dye colour if any, and its meta.
package org.bukkit.inventory;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final DyeColor color;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this(type, amount, null);
	}

	public ItemStack(Material type, int amount, DyeColor color) {
		this.type = type;
		this.color = color;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return type + (color == null ? "" : " " + color) + " " + meta;
	}
}
