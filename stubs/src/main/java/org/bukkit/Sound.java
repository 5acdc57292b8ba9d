// Stand-in for the Bukkit 1.8.8 API: only the constants the plug-in uses.
package org.bukkit;

public enum Sound {
	ENDERDRAGON_WINGS, LEVEL_UP
}
