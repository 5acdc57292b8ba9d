// Stand-in for the Bukkit 1.8.8 API: only the enchantment the plug-in uses.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK");
	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
