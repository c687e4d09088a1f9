// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.level.block;

public enum SoundType { STONE, DEEPSLATE, METAL }
