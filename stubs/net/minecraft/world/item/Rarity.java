// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.item;

public enum Rarity { COMMON, UNCOMMON, RARE, EPIC }
