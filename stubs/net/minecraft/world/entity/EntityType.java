// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.entity;

/** Kind of entity; undead kinds have heal and harm inverted. */
public record EntityType(MobCategory category, boolean invertedHealAndHarm) {
    public MobCategory getCategory() { return category; }
}
