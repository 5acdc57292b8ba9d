// Stand-in for the Bukkit 1.8.8 API, holding the stand-in server's state.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	public static final World WORLD = new World("world");
	public static final List<Player> PLAYERS = new ArrayList<>();
	public static final Map<String, PluginCommand> COMMANDS = new HashMap<>();
	private static final PluginManager PLUGIN_MANAGER = new PluginManager();
	private static final ScoreboardManager SCOREBOARD_MANAGER = new ScoreboardManager();

	public static Collection<? extends Player> getOnlinePlayers() {
		return PLAYERS;
	}

	public static World getWorld(String name) {
		return WORLD.getName().equals(name) ? WORLD : null;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped here; Bukkit's inventory keeps it as its holder.
		return new Inventory(size, title);
	}

	public static int broadcastMessage(String message) {
		for (Player player : PLAYERS) {
			player.sendMessage(message);
		}
		return PLAYERS.size();
	}

	public static PluginCommand getPluginCommand(String name) {
		return COMMANDS.get(name);
	}

	public static PluginManager getPluginManager() {
		return PLUGIN_MANAGER;
	}

	public static ScoreboardManager getScoreboardManager() {
		return SCOREBOARD_MANAGER;
	}
}
