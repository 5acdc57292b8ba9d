/*
 * Lets a permitted player force the active map from a chest menu. onCommand reads the map keys
 * under the "MAP." section of data.yml and shows each one as a named paper item. onClick picks up
 * clicks in that menu, stores the chosen map as current and sends every online player to its
 * spawn. The menu title string is the only link between the two methods.
 */
package de.lantanex.commands;

import de.lantanex.main.Main;
import de.lantanex.utils.BoardManager;
import de.lantanex.utils.FileManager;
import de.lantanex.utils.ItemManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Forcemap implements CommandExecutor, Listener{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Prefix + "Only players can open the map menu");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("kffa.forcemap")) {
			// The file is read again on each command, so maps added to data.yml show up without a
			// reload.
			File file = new File("plugins//KnockbackFFA//data.yml");
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			Inventory inv = Bukkit.createInventory(p, 54, "§7Select a §bmap");	
			// Maps fill slots from 0 upward in the order the section returns its keys.
			int i = 0;
			if(cfg.getConfigurationSection("MAP.") != null) {
				for (String map : cfg.getConfigurationSection("MAP.").getKeys(false)) {
					inv.setItem(i, ItemManager.createItem(Material.PAPER, 1, 0, "§b§l" + map));
					i++;
				}
			}
			p.openInventory(inv);
		}else {
			p.sendMessage(Main.NoPerms);
		}
		return true;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player)e.getWhoClicked();
		// The match is on the title alone, so a change to the title in onCommand must be made here
		// too, or clicks will no longer be handled.
		if(e.getClickedInventory() != null && e.getClickedInventory().getName().equals("§7Select a §bmap")) {
			e.setCancelled(true);
			// Empty slots carry no map
			if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()) {
				return;
			}
			p.closeInventory();
			// The item name is colored, the map key is not
			String newMap = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			Bukkit.broadcastMessage(Main.Prefix + "The map was forced to §b§l" + newMap);
			// The new map is stored before any player is refreshed or moved.
			FileManager.updateCurrentMap(newMap);
			for(Player all : Bukkit.getOnlinePlayers()) {
				BoardManager.setScoreboard(all);
				all.teleport(FileManager.getSpawnLocation(newMap));
				all.setFoodLevel(20);
			}
		}
	}
	
}
