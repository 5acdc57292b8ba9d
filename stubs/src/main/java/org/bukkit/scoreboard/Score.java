// Stand-in for the Bukkit 1.8.8 API (an interface there).
package org.bukkit.scoreboard;

/**
 * Bukkit's Score also offers getScore().
 */
public class Score {
	private int score;

	public void setScore(int score) {
		this.score = score;
	}

	@Override
	public String toString() {
		return String.valueOf(score);
	}
}
