// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.level.material;

public enum MapColor { STONE, DEEPSLATE, METAL }
