// Bukkit stand-in: damage to an entity, which a handler may cancel.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent
{
	Entity _entity;
	public boolean cancelled;

	public EntityDamageEvent(Entity entity) { _entity = entity; }
	public Entity getEntity() { return _entity; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
