// Stand-in for Bukkit's item types: those the menu uses.
package org.bukkit;

public enum Material {
	WOOL, BARRIER
}
