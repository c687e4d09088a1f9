// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
