// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event implements Cancellable {
	private final int level;
	private boolean cancelled;

	public FoodLevelChangeEvent(HumanEntity entity, int level) {
		// The entity is dropped; Bukkit's event keeps it.
		this.level = level;
	}

	public int getFoodLevel() { return level; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
