/*
 * Builds named items; createItemEnch starts from createItem's result and adds one lore line and
 * one enchantment.
 */
package de.lantanex.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {

	public static ItemStack createItem(Material material, int amount, int subid, String name){
		// subid becomes the data value, 0 for a plain item, cast to short.
		ItemStack item = new ItemStack(material, amount, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack createItemEnch(Material material, int amount, int subid, String name, String lore, Enchantment ench, int level){
		ItemStack item = createItem(material, amount, subid, name);
		// Read back from the item, so the name createItem stored is kept.
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		// Unsafe, so a level above the enchantment's maximum is kept too.
		meta.addEnchant(ench, level, true);
		item.setItemMeta(meta);
		return item;
	}

}
