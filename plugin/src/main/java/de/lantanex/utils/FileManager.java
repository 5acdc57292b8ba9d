/*
 * Keeps this plugin's map setup, current map, per-player kill and death stats and language choice
 * in YAML files under plugins/KnockbackFFA, and also loads chat messages and resets a player's
 * inventory. Every method reloads its file with YamlConfiguration.loadConfiguration, then reads or
 * sets keys, and write methods save the whole file back, so nothing is cached between calls apart
 * from Main.german. Map data sits under "MAP.<name>" and stats under the player's UUID string. A
 * failed save only prints a stack trace.
 */
package de.lantanex.utils;

import de.lantanex.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class FileManager {

	// Maps

	public static void giveDefaultItems(Player p){
    	// Clearing first makes the knockback-2 stick the only item, so calling this again does not
    	// add a second stick.
    	p.getInventory().clear();
    	
    	p.getInventory().addItem(ItemManager.createItemEnch(Material.STICK, 1, 0, "§a§lStick", "§7The default stick", Enchantment.KNOCKBACK, 2));

    }
	
	public static Integer getMapsCount(){
		File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// getInt yields 0 when MAPS is absent, so a fresh data.yml counts zero maps.
		return cfg.getInt("MAPS");
	}
	
	public static void addMapCount(){
		File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	// getMapsCount loads the file a second time, and the new value is the on-disk count plus
    	// one, e.g. MAPS 3 becomes 4.
    	cfg.set("MAPS", getMapsCount() +1);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes over any earlier map with the same name and does not touch MAPS, so addMapCount must
	 * be called separately. A dot in Name adds extra path levels, because '.' is the path
	 * separator.
	 */
	public static void registerMap(String Name, Location loc, double height){
		File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	
    	
    	cfg.set("MAP."+Name+".LOCATION.X", loc.getX());
    	cfg.set("MAP."+Name+".LOCATION.Y", loc.getY());
    	cfg.set("MAP."+Name+".LOCATION.Z", loc.getZ());
    	// loc must carry a world, or getWorld().getName() throws before anything is saved.
    	cfg.set("MAP."+Name+".LOCATION.WORLD", loc.getWorld().getName());
    	cfg.set("MAP."+Name+".LOCATION.YAW", loc.getYaw());
    	cfg.set("MAP."+Name+".LOCATION.PITCH", loc.getPitch());
    	
    	cfg.set("MAP."+Name+".DEATHHEIGHT", height);
    	
    	try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static Location getSpawnLocation(String Map){
		File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	
    	double x = cfg.getDouble("MAP."+Map+".LOCATION.X");
    	double y = cfg.getDouble("MAP."+Map+".LOCATION.Y");
    	double z = cfg.getDouble("MAP."+Map+".LOCATION.Z");
    	String world = cfg.getString("MAP."+Map+".LOCATION.WORLD");
    	// Yaw and pitch come back as doubles and are narrowed to float for the Location
    	// constructor.
    	float yaw = (float) cfg.getDouble("MAP."+Map+".LOCATION.YAW");
    	float pitch = (float) cfg.getDouble("MAP."+Map+".LOCATION.PITCH");
    	
    	// Bukkit.getWorld returns null for a world that is not loaded, which gives a Location with
    	// no world.
    	return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}
	
	public static double getDeathHeight(String Map){
		File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	
    	// An unregistered map reads as 0.0.
    	return cfg.getDouble("MAP."+Map+".DEATHHEIGHT");
	}
	
	public static double getSpawnHeight(String Map){
		File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	
    	// Reads the same stored Y that getSpawnLocation puts into the spawn Location.
    	return cfg.getDouble("MAP."+Map+".LOCATION.Y");
	}
	
	public static String getCurrentMap(){
		File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Returns null until updateCurrentMap has stored a value.
		return cfg.getString("CURRENTMAP");
	}
	
	public static void updateCurrentMap(String Map){
		File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	cfg.set("CURRENTMAP", Map);
    	try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
			
		}
	}
	
	// Player
	
	public static boolean hasStats(Player p){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	if(cfg.getString(p.getUniqueId().toString()) == null){
    		return false;
    	}else{
    		return true;
    	}
    }
	
	public static boolean hasStatsByUUID(String UUID){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	if(cfg.getString(UUID) == null){
    		return false;
    	}else{
    		return true;
    	}
    }

    public static void createStats(Player p){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	// This check keeps a returning player's existing stats from being reset to zero.
    	if(!hasStats(p)){
    		// COINS is set to 0 here, but no method in this class reads it.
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
    
    public static Integer getKills(Player p){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	return cfg.getInt(p.getUniqueId().toString() + ".KILLS");
    }
    
    public static Integer getDeaths(Player p){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	return cfg.getInt(p.getUniqueId().toString() + ".DEATHS");
    }
    
    public static Integer getKillsByUUID(String UUID){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	return cfg.getInt(UUID + ".KILLS");
    }
    
    public static Integer getDeathsByUUID(String UUID){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	return cfg.getInt(UUID + ".DEATHS");
    }
    
    public static void addKills(Player p){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	// getKills reloads the file, so with no stored KILLS the count goes from 0 to 1, and from
    	// 5 to 6 otherwise.
    	cfg.set(p.getUniqueId().toString() + ".KILLS", getKills(p) +1);
    	try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    public static void addDeath(Player p){
    	File file = new File("plugins//KnockbackFFA//data.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	// Works like addKills, on the DEATHS key.
    	cfg.set(p.getUniqueId().toString() + ".DEATHS", getDeaths(p) + 1);
    	try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

	/**
	 * The key must be in the active language file, or replace runs on null. The file is
	 * chosen by Main.german on every call.
	 */
	public static String getMessage(String key, String playerName){
		File file;
		
		if(Main.german){
			file = new File("plugins//KnockbackFFA//messages_de.yml");
		}else{
			file = new File("plugins//KnockbackFFA//messages_en.yml");
		}
		
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String MSG = cfg.getString(key);
		// A null playerName skips the substitution and leaves any "%player%" text as written.
		if(playerName != null){
			MSG = MSG.replace("%player%", playerName);
		}
				
		// Turns '&' colour codes into Minecraft colour codes, so "&aHi" shows as green "Hi".
		return ChatColor.translateAlternateColorCodes('&', MSG);
	}
	
	public static void changeLanguage(boolean german){
		File file = new File("plugins//KnockbackFFA//config.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	if(german){
    		// The config keeps the language as "DE" or "EN".
    		cfg.set("LANGUAGE", "DE");
    	}else{
    		cfg.set("LANGUAGE", "EN");
    	}
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Main.german is set even when the save fails, so getMessage uses the new language file
		// from the next call on.
		Main.german = german;
	}

}
