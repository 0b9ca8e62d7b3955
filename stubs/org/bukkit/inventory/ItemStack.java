// Bukkit stand-in: an item.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack { public ItemStack(Material type) {} }
