// Bukkit stand-in: item kinds.
package org.bukkit;

public enum Material { SADDLE }
