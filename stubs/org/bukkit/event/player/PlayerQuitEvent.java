// Bukkit stand-in: a player leaves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent
{
	Player _player;

	public PlayerQuitEvent(Player player) { _player = player; }
	public Player getPlayer() { return _player; }
}
