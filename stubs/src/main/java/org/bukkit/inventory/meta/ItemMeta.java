// Stand-in for the Bukkit 1.8.8 API (an interface there).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private String displayName;
	private List<String> lore = new ArrayList<>();

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public List<String> getLore() { return lore; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public int getEnchantLevel(Enchantment ench) { return enchants.getOrDefault(ench, 0); }

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// ignoreLevelRestriction is ignored; Bukkit rejects out-of-range levels unless it is true.
		return enchants.put(ench, level) == null;
	}

	@Override
	public String toString() {
		return "'" + displayName + "' " + lore + " " + enchants;
	}
}
