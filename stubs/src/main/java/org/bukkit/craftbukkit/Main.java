// Stand-in for the Bukkit/Spigot 1.8.8 server: loads the jars in ./plugins, then does one player action a
// line from standard input (the README lists them) until it ends.
package org.bukkit.craftbukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	/**
	 * Unlike CraftBukkit's Main, which parses its command-line options and starts the Minecraft
	 * server, this one ignores args; it loads every jar in ./plugins, then runs one player action
	 * per line of standard input until the input ends.
	 */
	public static void main(String[] args) throws Exception {
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			JavaPlugin.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Main.class.getClassLoader()));
			System.out.println("Enabled " + jar.getName());
		}
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			try {
				if (!line.isEmpty()) {
					act(line.split("\\s+"));
				}
			} catch (RuntimeException e) {
				System.out.println("Could not do '" + line + "': " + e);
			}
		}
	}

	private static void act(String[] w) {
		if (w[0].equals("join")) {
			Bukkit.PLAYERS.add(new CraftPlayer(w[1]));
			return;
		}
		Player p = player(w[1].startsWith("/") ? w[0] : w[1]);
		if (w[1].startsWith("/")) {
			PluginCommand command = Bukkit.getPluginCommand(w[1].substring(1));
			if (command == null) {
				p.sendMessage("Unknown command");
			} else {
				command.execute(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
		} else if (w[0].equals("op")) {
			p.setOp(true);
		} else if (w[0].equals("click")) {
			Inventory inventory = p.getOpenInventory() == null ? p.getInventory() : p.getOpenInventory();
			allowed(new InventoryClickEvent(p, inventory, Integer.parseInt(w[2])), p.getName() + " clicks a slot");
		} else if (w[0].equals("move")) {
			p.move(new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0));
		} else if (w[0].equals("damage") && allowed(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.valueOf(w[2])), p.getName() + " takes " + w[2])) {
			p.damage(Double.parseDouble(w[3]), w.length > 4 ? player(w[4]) : null);
		} else if (w[0].equals("food") && allowed(new FoodLevelChangeEvent(p, Integer.parseInt(w[2])), p.getName() + " gets hungry")) {
			p.setFoodLevel(Integer.parseInt(w[2]));
		} else if (w[0].equals("look")) {
			p.show("is at " + p.getLocation() + ", health " + p.getHealth() + ", food " + p.getFoodLevel() + ", has " + p.getInventory());
		}
	}

	private static boolean allowed(Cancellable event, String what) {
		Bukkit.getPluginManager().callEvent((Event) event);
		System.out.println(what + (event.isCancelled() ? ": cancelled" : ": done"));
		return !event.isCancelled();
	}

	private static Player player(String name) {
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException("no player " + name);
	}
}
