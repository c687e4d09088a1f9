// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.core;

public record Holder<T>(T value) {}
