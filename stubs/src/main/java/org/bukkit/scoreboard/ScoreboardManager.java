// Stand-in for the Bukkit 1.8.8 API (an interface there).
package org.bukkit.scoreboard;

public class ScoreboardManager {
	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
