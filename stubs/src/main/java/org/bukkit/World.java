// Stand-in for the Bukkit 1.8.8 API (an interface there).
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		// Fixed here; Bukkit returns the world's set spawn.
		return new Location(this, 0, 64, 0, 0, 0);
	}

	public void playEffect(Location location, Effect effect, int data, int radius) {
		System.out.println("[" + name + "] effect " + effect + " at " + location);
	}
}
