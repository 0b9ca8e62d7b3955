// Bukkit stand-in: a player, online once made.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender
{
	String _name, _permission;
	public List<String> messages = new ArrayList<>();

	public Player(String name, String permission) { _name = name; _permission = permission; Bukkit.players.put(name, this); }

	public String getName() { return _name; }
	/**
	 * Only the one given permission passes; Bukkit also weighs ops.
	 */
	public boolean hasPermission(String permission) { return permission.equals(_permission); }
	public void sendMessage(String message) { messages.add(message); }
	public Bukkit.World getWorld() { return Bukkit.world; }
	public Bukkit.Location getLocation() { return new Bukkit.Location(); }
}
