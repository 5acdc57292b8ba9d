/*
 * Enables the plug-in: places the default message files, reads the saved language, caches the
 * prefix and no-permission texts in statics, and then hooks up the forcemap command and the two
 * listeners. sendActionBar lets any class show a short text above a player's hotbar.
 */
package de.lantanex.main;

import de.lantanex.commands.Forcemap;
import de.lantanex.listener.Death;
import de.lantanex.utils.FileManager;

import java.io.File;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Both stay null until onEnable sets them.
	 */
	public static String Prefix;
	public static String NoPerms;
	public static boolean german;
	
	@Override
	public void onEnable() {
		// The message files are copied only once, so an admin's edits are kept.
		for(String name : new String[] {"messages_en.yml", "messages_de.yml"}) {
			if(!new File(getDataFolder(), name).exists()) {
				saveResource(name, false);
			}
		}
		// FileManager.changeLanguage saves LANGUAGE here; it is read back at every start.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins//KnockbackFFA//config.yml"));
		// A missing or other value means English.
		german = "DE".equals(cfg.getString("LANGUAGE"));
		// Read only after german is set, so the texts come in the saved language.
		Prefix = FileManager.getMessage("PREFIX", null);
		NoPerms = FileManager.getMessage("NOPERMS", null);
		
		Forcemap forcemap = new Forcemap();
		getCommand("forcemap").setExecutor(forcemap);
		Bukkit.getPluginManager().registerEvents(forcemap, this);
		Bukkit.getPluginManager().registerEvents(new Death(), this);
	}
	
	/**
	 * 1.8 has no API for the action bar: it is a chat packet of type 2 with a JSON text.
	 */
	public static void sendActionBar(Player p, String text) {
		// Backslashes are escaped first so the ones added for quotes are not doubled: He said "hi"
		// becomes {"text":"He said \"hi\""}.
		String json = "{\"text\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(json), (byte)2));
	}

}
