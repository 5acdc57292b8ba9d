/*
 * Runs the plug-in the way the server loads it, with two saved maps, Castle as the current map,
 * and Alex (an operator) and Steve online. Each test drives commands, events and FileManager
 * calls, then checks the saved stats, messages, teleports and inventories. After each test the
 * plug-ins and players are dropped and the whole plugins folder is deleted, so no saved file
 * carries over into the next test.
 */
package de.lantanex;

import static de.lantanex.utils.FileManager.*;
import static org.junit.Assert.*;

import de.lantanex.commands.Forcemap;
import de.lantanex.main.Main;
import de.lantanex.utils.BoardManager;
import de.lantanex.utils.ItemManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The plug-in, loaded from its plugin.yml as the stand-in server loads it. */
public class KnockbackFFATest {
	private final Player alex = new CraftPlayer("Alex");
	private final Player steve = new CraftPlayer("Steve");

	@Before
	public void start() throws Exception {
		// The third argument is the death height: Castle spawns at y 100 and kills below 60, while
		// Desert spawns at x -50, y 120 and kills below 80.
		registerMap("Castle", new Location(Bukkit.WORLD, 10, 100, 10, 0, 0), 60);
		registerMap("Desert", new Location(Bukkit.WORLD, -50, 120, 20, 90, 0), 80);
		updateCurrentMap("Castle");
		JavaPlugin.load(getClass().getClassLoader());
		Bukkit.PLAYERS.addAll(Arrays.asList(alex, steve));
		alex.setOp(true);
	}

	@After
	public void stop() throws Exception {
		Bukkit.getPluginManager().clearPlugins();
		Bukkit.PLAYERS.clear();
		// Sorted in reverse, so every file is deleted before the folder that holds it; File.delete
		// does not remove a folder that still has files in it.
		Files.walk(new File("plugins").toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
	}

	/**
	 * Returns the event, so a test can read whether a handler cancelled or changed it.
	 */
	private static <T extends Event> T call(T event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * Gives null when the command opened no menu.
	 */
	private static Inventory forcemap(Player player) {
		Bukkit.getPluginCommand("forcemap").execute(player, "forcemap", new String[0]);
		return player.getOpenInventory();
	}

	@Test
	public void startReadsTheLanguageThatChangeLanguageSaved() throws Exception {
		assertTrue(Bukkit.getPluginCommand("forcemap").getExecutor() instanceof Forcemap);
		assertEquals("§7[§bKnockbackFFA§7] §cYou do not have permission to do that.", Main.NoPerms);
		changeLanguage(true);
		// Reset by hand, so that only the reload can set it back to true.
		Main.german = false;
		Bukkit.getPluginManager().clearPlugins();
		JavaPlugin.load(getClass().getClassLoader());
		assertTrue(Main.german);
		assertEquals("§7[§bKnockbackFFA§7] §cDazu hast du keine Rechte.", Main.NoPerms);
	}

	@Test
	public void forcemapListsTheMapsOnlyWithThePermission() {
		// Steve is not an operator, so no menu opens and he sees only the no-permission text.
		assertNull(forcemap(steve));
		assertEquals(Arrays.asList(Main.NoPerms), steve.seen);
		Inventory menu = forcemap(alex);
		assertEquals("§b§lCastle", menu.getItem(0).getItemMeta().getDisplayName());
		assertEquals("§b§lDesert", menu.getItem(1).getItemMeta().getDisplayName());
		// A sender that only prints, with null arguments; this line passes as long as the command
		// does not throw.
		Bukkit.getPluginCommand("forcemap").execute(System.out::println, "forcemap", null);
		// With data.yml gone, the menu is empty, so the maps are read from the file at each use
		// and not kept from loading.
		new File("plugins/KnockbackFFA/data.yml").delete();
		assertNull(forcemap(alex).getItem(0));
	}

	@Test
	public void aClickInTheMenuForcesTheMap() {
		Inventory menu = forcemap(alex);
		// Lowered so that the food reset on a map change can be seen.
		steve.setFoodLevel(3);
		// Slot 2 lies past the two maps: the click is still cancelled, but the map stays Castle.
		assertTrue(call(new InventoryClickEvent(alex, menu, 2)).isCancelled());
		assertEquals("Castle", getCurrentMap());
		assertTrue(call(new InventoryClickEvent(alex, menu, 1)).isCancelled());
		assertEquals("Desert", getCurrentMap());
		for (Player player : Arrays.asList(alex, steve)) {
			assertEquals(-50, player.getLocation().getX(), 0);
			assertEquals(20, player.getFoodLevel());
			assertTrue(player.getScoreboard().toString().contains("§7Map: §bDesert"));
		}
		// A click in the player's own inventory is left alone.
		assertFalse(call(new InventoryClickEvent(alex, alex.getInventory(), 0)).isCancelled());
	}

	@Test
	public void fallingBelowTheDeathHeightIsADeath() {
		// Castle's death height is 60: exactly 60 is safe, while 59.9 counts one death and puts
		// him back at the spawn, y 100, with only the stick.
		alex.move(new Location(Bukkit.WORLD, 0, 60, 0, 0, 0));
		assertEquals(0, (int) getDeaths(alex));
		alex.move(new Location(Bukkit.WORLD, 0, 59.9, 0, 0, 0));
		assertEquals(1, (int) getDeaths(alex));
		assertEquals(100, alex.getLocation().getY(), 0);
		assertEquals(Material.STICK, alex.getInventory().getItem(0).getType());
		assertNull(alex.getInventory().getItem(1));
	}

	@Test
	public void aDeathCountsForTheVictimAndTheKiller() {
		// This only records Steve as the killer and leaves Alex at 15 health; the death itself is
		// fired by hand below, with a paper drop.
		alex.damage(5, steve);
		PlayerDeathEvent death = call(new PlayerDeathEvent(alex, new ArrayList<>(Arrays.asList(ItemManager.createItem(Material.PAPER, 1, 0, "x"))), 0, "died"));
		assertNull(death.getDeathMessage());
		assertTrue(death.getDrops().isEmpty());
		assertEquals(Arrays.asList(1, 1), Arrays.asList(getDeaths(alex), getKills(steve)));
		assertTrue(alex.seen.contains("action bar: §7[§bKnockbackFFA§7] You were from §c§lSteve killed"));
		assertTrue(steve.seen.contains("action bar: §7[§bKnockbackFFA§7] You killed §a§lAlex"));

		// Steve has no killer, so he gets the plain death text and Alex gets no kill; he is back
		// at Castle's spawn, x 10, with a new stick.
		steve.setHealth(0);
		assertEquals(Arrays.asList(1, 0), Arrays.asList(getDeaths(steve), getKills(alex)));
		assertTrue(steve.seen.contains("action bar: §7[§bKnockbackFFA§7] You died"));
		assertEquals(10, steve.getLocation().getX(), 0);
		assertEquals(Material.STICK, steve.getInventory().getItem(0).getType());
	}

	@Test
	public void onlyFallDamageAndHungerAreCancelled() {
		assertTrue(call(new EntityDamageEvent(alex, DamageCause.FALL)).isCancelled());
		assertFalse(call(new EntityDamageEvent(alex, DamageCause.ENTITY_ATTACK)).isCancelled());
		assertTrue(call(new FoodLevelChangeEvent(alex, 5)).isCancelled());
	}

	@Test
	public void mapsAreReadBackFromDataYml() {
		Location spawn = getSpawnLocation("Desert");
		// The location text plus the yaw, read back from data.yml as doubles, so -50 becomes
		// -50.0.
		assertEquals("world -50.0 120.0 20.0 90.0", spawn + " " + spawn.getYaw());
		assertEquals(80, getDeathHeight("Desert"), 0);
		assertEquals(120, getSpawnHeight("Desert"), 0);
		// registerMap does not count maps: two calls here give exactly 2.
		addMapCount();
		addMapCount();
		assertEquals(2, (int) getMapsCount());
	}

	@Test
	public void statsAreKeptAndNeverReset() {
		assertFalse(hasStats(alex));
		createStats(alex);
		addKills(alex);
		addDeath(alex);
		// A second createStats keeps the kills and deaths already saved.
		createStats(alex);
		String uuid = alex.getUniqueId().toString();
		assertTrue(hasStatsByUUID(uuid));
		assertEquals(Arrays.asList(1, 1), Arrays.asList(getKillsByUUID(uuid), getDeathsByUUID(uuid)));
		BoardManager.setScoreboard(alex);
		assertTrue(alex.getScoreboard().toString().matches(".*Kills: §a1.*Deaths: §c1.*Map: §bCastle.*"));
	}

	@Test
	public void messagesFillThePlayerAndTheColours() throws Exception {
		// Written after loading, so getMessage reads the file at each call; &a and &l become
		// colour codes, and %player% becomes the given name.
		Files.write(new File("plugins/KnockbackFFA/messages_en.yml").toPath(), "HELLO: '&aHello &l%player%'".getBytes());
		assertEquals("§aHello §lAlex", getMessage("HELLO", "Alex"));
	}

	@Test
	public void defaultItemsAreOnlyTheKnockbackStick() {
		// The paper must be gone afterwards: the inventory is cleared before the stick goes into
		// slot 0.
		alex.getInventory().addItem(ItemManager.createItem(Material.PAPER, 1, 0, "paper"));
		giveDefaultItems(alex);
		ItemMeta stick = alex.getInventory().getItem(0).getItemMeta();
		assertNull(alex.getInventory().getItem(1));
		assertEquals("§a§lStick", stick.getDisplayName());
		assertEquals(Arrays.asList("§7The default stick"), stick.getLore());
		assertEquals(2, stick.getEnchantLevel(Enchantment.KNOCKBACK));
	}
}
