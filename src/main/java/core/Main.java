/*
 * Registers itself as a listener and HorseRide as the command executor, then tracks one saddled,
 * tamed horse per player name in a static map. Spawning is delayed by a scheduler task, and
 * quitting or disabling despawns horses. Listeners block damage to these horses and stop players
 * from riding named horses whose name lacks theirs.
 */
package core;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * Keyed by player name. Entries are added only by the delayed spawn task and are dropped
	 * together with their entity in removeHorse.
	 */
	private static HashMap<String, Horse> _horse = new HashMap<String, Horse>();

	public void onEnable()
	{
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("HorseRide").setExecutor(new HorseRide(this));
	}
	
	/**
	 * Players who left earlier already lost their horse through onQuit.
	 */
	public void onDisable()
	{
		for (Player p : Bukkit.getOnlinePlayers())
		{
			removeHorse(p, false);
		}
	}
	
	public Horse getHorse(Player p)
	{
		if (hasHorse(p))
		{
			return _horse.get(p.getName());
		}
		else
		{
			return null;
		}
	}
	
	public void setHorse(final Player p)
	{
		if (hasHorse(p))
		{
			removeHorse(p, false);
		}
		// The horse is spawned 40 ticks later on the main thread, so hasHorse stays false until
		// then and a second toggle schedules a second spawn.
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable()
		{
			@Override
			public void run()
			{
				Horse horse = (Horse)p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
				horse.setAdult();
				horse.setAgeLock(true);
				horse.setCustomName(p.getName() + ",s Horse");
				horse.setCustomNameVisible(true);
				horse.setTamed(true);
				horse.setStyle(Horse.Style.WHITE_DOTS);
				horse.setColor(Horse.Color.BLACK);
				horse.getInventory().setSaddle(new ItemStack(Material.SADDLE));
				horse.setOwner(p);
				
				// Removing any entry stored after scheduling, such as one from an overlapping
				// spawn task, keeps one tracked horse per name.
				removeHorse(p, false);
				_horse.put(p.getName(), horse);
				p.sendMessage(ChatColor.BLUE + "HR> " + ChatColor.GREEN + "You spawned your horse.");
			}
		}, 40L);
	}
	
	public void removeHorse(Player p, boolean msg)
	{
		if (hasHorse(p))
		{
			getHorse(p).remove();
			_horse.remove(p.getName());
			if (msg) p.sendMessage(ChatColor.BLUE + "HR> " + ChatColor.RED + "You despawned you horse.");
		}
	}
	
	public boolean hasHorse(Player p)
	{
		return _horse.containsKey(p.getName());
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		removeHorse(e.getPlayer(), false);
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e)
	{
		// Matches the suffix given at spawn, so any horse named this way, tracked or not, takes no
		// damage.
		if (e.getEntity() instanceof Horse && e.getEntity().getCustomName() != null
				&& e.getEntity().getCustomName().contains(",s Horse"))
		{
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onEnter(PlayerInteractAtEntityEvent e)
	{
		// Ownership is a substring test, so any player whose name appears in the custom name
		// passes, and unnamed horses are never blocked.
		if (e.getRightClicked() instanceof Horse && e.getRightClicked().getCustomName() != null
				&& !e.getRightClicked().getCustomName().contains(e.getPlayer().getName()))
		{
			e.getPlayer().sendMessage(ChatColor.BLUE + "HR> " + ChatColor.RED + "That isnt your horse.");
			e.setCancelled(true);
			// The later check clears the passenger only if it is still this player.
			if (e.getRightClicked().getPassenger() == null)
			{
				// Dismount the player if they have mounted the horse all the same
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable()
				{
					@Override
					public void run()
					{
						if (e.getRightClicked().getPassenger() == e.getPlayer()) e.getRightClicked().setPassenger(null);
					}
				}, 40L);
			}
		}
	}
}
