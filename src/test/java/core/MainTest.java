/*
 * Checks the horseride plugin against the stub server. One plugin instance is enabled before all
 * tests. Commands go through its registered command, time moves only through Bukkit.tick, and
 * event handlers are called directly because the stub's plugin manager delivers nothing. Tests
 * share that plugin and the server's static entity list, which nothing clears between them.
 */
package core;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.junit.*;

public class MainTest
{
	static Main _main;

	@BeforeClass
	public static void enable() throws Exception
	{
		_main = (Main)Bukkit.enable();
	}

	static void run(CommandSender sender, String... args)
	{
		_main.getCommand("horseride").execute(sender, "horseride", args);
	}

	@Test
	public void toggle()
	{
		Player p = new Player("Steve", "hr.spawn");
		run(p, "toggle");
		// The spawn runs 40 ticks after the command: after 39 ticks there is no horse, and the
		// 40th tick runs the task.
		Bukkit.tick(39);
		assertNull(_main.getHorse(p));
		Bukkit.tick(1);
		Horse h = _main.getHorse(p);
		assertEquals("Steve,s Horse", h.getCustomName());
		run(p, "toggle");
		assertFalse(Bukkit.entities.contains(h));
		assertEquals("[BLUEHR> GREENYou spawned your horse., BLUEHR> REDYou despawned you horse.]", p.messages + "");
	}

	@Test
	public void misuse()
	{
		StringBuilder told = new StringBuilder();
		// A method reference makes a sender that is not a Player; the usage line is appended
		// because the executor returned false.
		run(told::append, "toggle");
		assertEquals("HR> Only players can use that command!/horseride", told + "");
		Player p = new Player("Alex", "hr.spawn"), q = new Player("Ann", null);
		run(p);
		run(p, "spawn");
		run(q, "toggle");
		String misuse = "BLUEHR> REDInvalid command use: /horseride toggle.";
		// With no arguments Alex gets the misuse message; "spawn" makes the executor return false,
		// so only the usage line is sent.
		assertEquals("[" + misuse + ", /horseride, " + misuse + "]", p.messages + "");
		assertEquals("[BLUEHR> REDInvalid permissions.]", q.messages + "");
	}

	@Test
	public void protection()
	{
		Player bob = new Player("Bob", "hr.spawn"), cy = new Player("Cy", "hr.spawn");
		run(bob, "toggle");
		run(cy, "toggle");
		run(cy, "toggle");
		Bukkit.tick(40);
		Horse h = _main.getHorse(bob);
		Horse other = new Horse();
		other.setCustomName("Cy");
		EntityDamageEvent hurt = new EntityDamageEvent(h), plain = new EntityDamageEvent(other);
		_main.onDamage(hurt);
		_main.onDamage(plain);
		assertTrue(hurt.cancelled && !plain.cancelled);
		PlayerInteractAtEntityEvent click = new PlayerInteractAtEntityEvent(cy, h);
		_main.onEnter(click);
		h.setPassenger(cy);
		Bukkit.tick(40);
		// Cy's click is handled before Cy mounts, so the next 40 ticks leave the horse without a
		// rider.
		assertNull(h.getPassenger());
		_main.onEnter(click);
		h.setPassenger(bob);
		Bukkit.tick(40);
		assertTrue(click.cancelled && h.getPassenger() == bob);
		assertEquals("BLUEHR> REDThat isnt your horse.", cy.messages.get(2));
		_main.onQuit(new PlayerQuitEvent(bob));
		assertFalse(Bukkit.entities.contains(h) || !_main.hasHorse(cy));
		_main.onDisable();
		assertTrue(Bukkit.entities.isEmpty());
	}
}
