// Bukkit stand-in: a horse.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Horse extends Entity
{
	public enum Style { WHITE_DOTS }
	public enum Color { BLACK }
	public interface HorseInventory { void setSaddle(ItemStack saddle); }

	public void setAdult() {}
	public void setAgeLock(boolean lock) {}
	public void setTamed(boolean tamed) {}
	public void setStyle(Style style) {}
	public void setColor(Color color) {}
	public void setOwner(Player owner) {}
	/**
	 * Discards the saddle; Bukkit's inventory keeps it.
	 */
	public HorseInventory getInventory() { return saddle -> {}; }
}
