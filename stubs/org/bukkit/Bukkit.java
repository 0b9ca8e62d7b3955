// Bukkit stand-in: the server, and the start.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit
{
	public static Map<String, Player> players = new LinkedHashMap<>();
	public static List<Entity> entities = new ArrayList<>();
	/**
	 * Ignores location and type and always spawns a Horse, unlike a real world.
	 */
	public static World world = (l, t) -> { Horse h = new Horse(); entities.add(h); return h; };
	static long _now;
	static Map<Runnable, Long> _tasks = new LinkedHashMap<>();

	public interface World { Entity spawnEntity(Location l, EntityType t); }
	public interface PluginManager { void registerEvents(Listener l, JavaPlugin p); }
	public interface BukkitScheduler { void scheduleSyncDelayedTask(JavaPlugin p, Runnable r, long delay); }
	public static class Location {}

	/**
	 * Drops listeners, unlike Bukkit, which delivers events to them.
	 */
	public static PluginManager getPluginManager() { return (l, p) -> {}; }
	public static BukkitScheduler getScheduler() { return (p, r, delay) -> _tasks.put(r, _now + delay); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }

	public static void tick(long n)
	{
		_now += n;
		for (Runnable r : new ArrayList<>(_tasks.keySet()))
		{
			if (_tasks.get(r) <= _now)
			{
				_tasks.remove(r);
				r.run();
			}
		}
	}

	public static JavaPlugin enable() throws Exception
	{
		JavaPlugin plugin = (JavaPlugin)Class.forName(JavaPlugin.description.get("main").toString()).newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = enable();
		for (String name : args)
		{
			Player p = players.containsKey(name) ? players.get(name) : new Player(name, "hr.spawn");
			plugin.getCommand("horseride").execute(p, "horseride", "toggle");
			tick(40);
		}
		players.forEach((name, p) -> System.out.println(name + ": " + p.messages));
		plugin.onDisable();
	}
}
