// Bukkit stand-in: entity kinds.
package org.bukkit.entity;

public enum EntityType { HORSE }
