// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity whoClicked;
	private final Inventory clickedInventory;
	private final int slot;
	private boolean cancelled;

	/**
	 * Bukkit's event takes the open view and a raw slot, not an inventory.
	 */
	public InventoryClickEvent(HumanEntity whoClicked, Inventory clickedInventory, int slot) {
		this.whoClicked = whoClicked;
		this.clickedInventory = clickedInventory;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() { return whoClicked; }
	public Inventory getClickedInventory() { return clickedInventory; }
	public ItemStack getCurrentItem() { return clickedInventory.getItem(slot); }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
