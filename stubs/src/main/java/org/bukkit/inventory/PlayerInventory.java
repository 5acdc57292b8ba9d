// Stand-in for the Bukkit 1.8.8 API (an interface there).
package org.bukkit.inventory;

/**
 * Bukkit's also has armor and held-item methods.
 */
public class PlayerInventory extends Inventory {
	public PlayerInventory() {
		super(36, "container.inventory");
	}
}
