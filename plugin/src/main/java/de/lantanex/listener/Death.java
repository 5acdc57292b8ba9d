/*
 * Keeps players alive in the knockback arena and handles their deaths. Falling below the current
 * map's death height kills the player. Fall damage and hunger changes are cancelled outright. Each
 * death updates the stats and scoreboards, respawns the player at the current map's spawn and
 * gives back the knockback stick.
 */
package de.lantanex.listener;

import de.lantanex.main.Main;
import de.lantanex.utils.BoardManager;
import de.lantanex.utils.FileManager;
import de.lantanex.utils.ItemManager;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Death implements Listener{
	
	@EventHandler
	public void onVoidDeath(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Runs on every move event, so the death height of the current map is looked up each time
		// a player moves.
		if(p.getLocation().getY() < FileManager.getDeathHeight(FileManager.getCurrentMap())) {
			// Setting health to 0 fires PlayerDeathEvent, so onPlayerDeath also runs for this
			// death and gives the stick.
			p.setHealth(0);
			// Respawning at once skips the death screen, and the teleport then places the player
			// at the spawn of the current map.
			p.spigot().respawn();
			p.teleport(FileManager.getSpawnLocation(FileManager.getCurrentMap()));
			p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 15, 15);
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
		}
	}
	
	@EventHandler
	public void onFallDamage(EntityDamageEvent e) {
		if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onFoodLevel(FoodLevelChangeEvent e) {
		// Every food level change is cancelled, so hunger stays at its current value.
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = p.getKiller();
		// A null message stops the death from being broadcast to all players.
		e.setDeathMessage(null);
		// Clearing the drops keeps the stick and any other items off the ground.
		e.getDrops().clear();
		// A player with no recorded killer, such as one who fell into the void, gets a death but
		// nobody gets a kill.
		if(k == null) {
			Main.sendActionBar(p, Main.Prefix + "You died");
			FileManager.addDeath(p);
			BoardManager.setScoreboard(p);
			p.spigot().respawn();
			p.teleport(FileManager.getSpawnLocation(FileManager.getCurrentMap()));
			p.getInventory().addItem(ItemManager.createItemEnch(Material.STICK, 1, 0, "§a§lStick", "§7The default stick", Enchantment.KNOCKBACK, 2));
		}else {
			Main.sendActionBar(p, Main.Prefix + "You were from §c§l" + k.getName() + " killed");
			Main.sendActionBar(k, Main.Prefix + "You killed §a§l" + p.getName());
			FileManager.addDeath(p);
			BoardManager.setScoreboard(p);
			// The kill goes to the last player who hurt the victim, and both scoreboards are
			// redrawn.
			FileManager.addKills(k);
			BoardManager.setScoreboard(k);
			k.playSound(k.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.spigot().respawn();
			p.teleport(FileManager.getSpawnLocation(FileManager.getCurrentMap()));
			p.getInventory().addItem(ItemManager.createItemEnch(Material.STICK, 1, 0, "§a§lStick", "§7The default stick", Enchantment.KNOCKBACK, 2));
		}
	}

}
