// Stand-in for the Bukkit/Spigot 1.8.8 API (an interface there): a player who keeps his state and prints
// what he would see or hear.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements HumanEntity, CommandSender {
	public final List<String> seen = new ArrayList<>();
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location = Bukkit.WORLD.getSpawnLocation();
	private double health = 20;
	private int foodLevel = 20;
	private boolean op;
	private Player killer;
	private Inventory openInventory;
	private Scoreboard scoreboard;

	public Player(String name) {
		this.name = name;
	}

	public void show(String text) {
		seen.add(text);
		System.out.println("[" + name + "] " + ChatColor.stripColor(text));
	}

	public String getName() { return name; }
	/**
	 * Computed from the name alone, unlike a real player's account UUID.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public double getHealth() { return health; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	/**
	 * Any permission goes only to operators; Bukkit checks each permission's own settings and
	 * defaults.
	 */
	public boolean hasPermission(String name) { return op; }
	public void setOp(boolean op) { this.op = op; }
	public Player getKiller() { return killer; }
	public PlayerInventory getInventory() { return inventory; }
	public Inventory getOpenInventory() { return openInventory; }
	public void closeInventory() { openInventory = null; }
	public Scoreboard getScoreboard() { return scoreboard; }
	public void sendMessage(String message) { show(message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { show("hears " + sound); }

	public boolean teleport(Location location) {
		// No teleport event is fired here, unlike Bukkit.
		this.location = location;
		show("teleported to " + location);
		return true;
	}

	public void move(Location to) {
		location = to;
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(this));
	}

	public void damage(double amount, Player source) {
		killer = source == null ? killer : source;
		setHealth(Math.max(0, health - amount));
	}

	// At 0 the player dies; his items are the drops.
	public void setHealth(double health) {
		// Bukkit rejects health below 0 or above the maximum; here any value is stored.
		boolean dies = this.health > 0 && health <= 0;
		this.health = health;
		if (dies) {
			List<ItemStack> drops = new ArrayList<>(Arrays.asList(inventory.getContents()));
			drops.removeIf(item -> item == null);
			inventory.clear();
			PlayerDeathEvent event = new PlayerDeathEvent(this, drops, 0, name + (killer == null ? " died" : " was slain by " + killer.name));
			Bukkit.getPluginManager().callEvent(event);
			if (event.getDeathMessage() != null) {
				Bukkit.broadcastMessage(event.getDeathMessage());
			}
		}
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void respawn() {
			if (health <= 0) {
				health = 20;
				killer = null;
				teleport(getWorld().getSpawnLocation());
			}
		}
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("opened " + inventory.getName() + ": " + inventory);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
		show("scoreboard " + scoreboard);
	}
}
