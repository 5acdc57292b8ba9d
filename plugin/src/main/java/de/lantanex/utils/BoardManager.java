/*
 * Builds a new sidebar for one player from his saved kills, deaths and the current map, and
 * replaces his old board. The lines are fixed text, so it must be called again whenever one of
 * these values changes.
 */
package de.lantanex.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class BoardManager {

	public static void setScoreboard(Player p){
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("kffa", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§b§lKnockbackFFA");
		// The sidebar sorts its lines by score, so the scores only keep this order.
		obj.getScore("§7Kills: §a" + FileManager.getKills(p)).setScore(3);
		obj.getScore("§7Deaths: §c" + FileManager.getDeaths(p)).setScore(2);
		obj.getScore("§7Map: §b" + FileManager.getCurrentMap()).setScore(1);
		p.setScoreboard(board);
	}

}
