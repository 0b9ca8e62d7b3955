// Bukkit stand-in: a player right-clicks an entity.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerInteractAtEntityEvent
{
	Player _player;
	Entity _clicked;
	public boolean cancelled;

	/**
	 * Takes no click position, unlike Bukkit's constructor.
	 */
	public PlayerInteractAtEntityEvent(Player player, Entity clicked) { _player = player; _clicked = clicked; }
	public Player getPlayer() { return _player; }
	public Entity getRightClicked() { return _clicked; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
