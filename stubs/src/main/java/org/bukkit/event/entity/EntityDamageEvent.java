// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {
	private final DamageCause cause;
	private boolean cancelled;

	public EntityDamageEvent(Player entity, DamageCause cause) {
		// The entity is dropped; Bukkit's event keeps it and the damage.
		this.cause = cause;
	}

	public DamageCause getCause() { return cause; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public enum DamageCause {
		ENTITY_ATTACK, FALL, LAVA, VOID
	}
}
