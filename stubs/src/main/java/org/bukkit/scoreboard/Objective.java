// Stand-in for the Bukkit 1.8.8 API (an interface there).
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private final Map<String, Score> scores = new LinkedHashMap<>();
	private String displayName;
	private DisplaySlot slot;

	/**
	 * There is no length check here; Bukkit rejects display names over 32 characters.
	 */
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, key -> new Score());
	}

	@Override
	public String toString() {
		return slot + " '" + displayName + "' " + scores;
	}
}
