// Stand-in for the Bukkit 1.8.8 API (an interface there): numbered slots under a title.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Inventory {
	private final String name;
	private final ItemStack[] contents;

	public Inventory(int size, String name) {
		this.name = name;
		contents = new ItemStack[size];
	}

	public String getName() { return name; }
	public ItemStack getItem(int index) { return contents[index]; }
	public void setItem(int index, ItemStack item) { contents[index] = item; }
	public ItemStack[] getContents() { return contents.clone(); }
	public void clear() { Arrays.fill(contents, null); }

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			// Unlike Bukkit, this never merges into matching stacks: each item fills the first
			// empty slot whole.
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0) {
				left.put(i, items[i]);
			} else {
				contents[slot] = items[i];
			}
		}
		return left;
	}

	@Override
	public String toString() {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null) {
				items.add(i + "=" + contents[i]);
			}
		}
		return items.toString();
	}
}
