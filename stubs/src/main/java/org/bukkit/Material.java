// Stand-in for the Bukkit 1.8.8 API: only the constants the plug-in uses.
package org.bukkit;

public enum Material {
	PAPER, STICK
}
