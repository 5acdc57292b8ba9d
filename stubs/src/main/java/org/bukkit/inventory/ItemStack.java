// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta;

	/**
	 * The damage argument is ignored; Bukkit stores it as durability.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public String toString() {
		return amount + " " + type + (meta == null ? "" : " " + meta);
	}
}
