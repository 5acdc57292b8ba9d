package de.lantanex.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * All state lives in one YAML file: map spawns and death heights under MAP.<name>, the active map
 * in CURRENTMAP, the map count in MAPS, and player stats under the UUID. Every call reloads the
 * file and every change saves it, so nothing is kept in memory.
 */
public class FileManager {
	
	public static Integer getMapsCount() {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getInt("MAPS");
	}
	
	public static void addMapCount() {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A missing MAPS reads as 0, so the first call stores 1.
		cfg.set("MAPS", getMapsCount()+1);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void registerMap(String Name, Location loc, double height) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The name becomes a path segment, so a dot in it nests the keys one level deeper.
		cfg.set("MAP." + Name + ".LOCATION.X", loc.getX());
		cfg.set("MAP." + Name + ".LOCATION.Y", loc.getY());
		cfg.set("MAP." + Name + ".LOCATION.Z", loc.getZ());
		cfg.set("MAP." + Name + ".LOCATION.WORLD", loc.getWorld().getName());
		cfg.set("MAP." + Name + ".LOCATION.YAW", loc.getYaw());
		cfg.set("MAP." + Name + ".LOCATION.PITCH", loc.getPitch());
		cfg.set("MAP." + Name + ".DEATHHEIGHT", height);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static Location getSpawnLocation(String Map) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Missing keys for an unknown map read as 0.
		double x = cfg.getDouble("MAP." + Map + ".LOCATION.X");
		double y = cfg.getDouble("MAP." + Map + ".LOCATION.Y");
		double z = cfg.getDouble("MAP." + Map + ".LOCATION.Z");
		String world = cfg.getString("MAP." + Map + ".LOCATION.WORLD");
		float yaw = (float) cfg.getDouble("MAP." + Map + ".LOCATION.YAW");
		float pitch = (float) cfg.getDouble("MAP." + Map + ".LOCATION.PITCH");
		Location loc = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
		return loc;
	}
	
	public static double getDeathHeight(String Map) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A missing DEATHHEIGHT reads as 0.0.
		return cfg.getDouble("MAP." + Map + ".DEATHHEIGHT");
	}
	
	public static String getCurrentMap() {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getString("CURRENTMAP");
	}
	
	/**
	 * Death reads this name back through getCurrentMap for spawns and the death height.
	 */
	public static void updateCurrentMap(String Map) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("CURRENTMAP", Map);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean hasStats(Player p) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Any value at the UUID key counts, including the stats section itself.
		if(cfg.getString(p.getUniqueId().toString()) == null) {
			return false;
		}else {
			return true;
		}
	}
	
	public static void createStats(Player p) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A second call never resets existing stats.
		if(!hasStats(p)) {
			cfg.set(p.getUniqueId().toString() + ".KILLS", 0);
			cfg.set(p.getUniqueId().toString() + ".DEATHS", 0);
			cfg.set(p.getUniqueId().toString() + ".COINS", 0);
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static Integer getKills(Player p) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getInt(p.getUniqueId().toString() + ".KILLS");
	}
	
	public static Integer getDeaths(Player p) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getInt(p.getUniqueId().toString() + ".DEATHS");
	}
	
	public static void addKills(Player p) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A missing count reads as 0, so the first kill stores 1.
		cfg.set(p.getUniqueId().toString() + ".KILLS", getKills(p)+1);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void addDeath(Player p) {
		File file = new File("plugins//KnockbackFFA//data.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getUniqueId().toString() + ".DEATHS", getDeaths(p)+1);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
