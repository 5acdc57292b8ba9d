// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

/**
 * Empty here; Bukkit's declares getInventory().
 */
public interface InventoryHolder {
}
