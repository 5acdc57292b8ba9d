// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	/**
	 * Only SIDEBAR; Bukkit also has BELOW_NAME and PLAYER_LIST.
	 */
	SIDEBAR
}
