// Stand-in for Bukkit's dye colours: those the menu uses.
package org.bukkit;

public enum DyeColor {
	BLUE, RED, YELLOW, GREEN, PURPLE, WHITE, GRAY, BLACK
}
