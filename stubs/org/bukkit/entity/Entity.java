// Bukkit stand-in: an entity.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Entity
{
	String _customName;
	Entity _passenger;

	public String getCustomName() { return _customName; }
	public void setCustomName(String name) { _customName = name; }
	/**
	 * Does nothing here, unlike Bukkit.
	 */
	public void setCustomNameVisible(boolean visible) {}
	public Entity getPassenger() { return _passenger; }
	public void setPassenger(Entity passenger) { _passenger = passenger; }
	public void remove() { Bukkit.entities.remove(this); }
}
