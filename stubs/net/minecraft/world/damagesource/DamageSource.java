// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** What caused a damage; the entity is null for damage from the world. */
public record DamageSource(Entity entity) {
    public Entity getEntity() { return entity; }
}
