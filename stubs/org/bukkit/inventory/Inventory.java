// Stand-in for a Bukkit inventory: titled slots.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	/**
	 * Any size works here; Bukkit requires multiples of nine.
	 */
	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		String text = "[" + title + "]";
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text += "\n " + i + ": " + items[i];
			}
		}
		return text;
	}
}
