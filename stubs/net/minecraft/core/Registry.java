// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.core;

/** Type of a registry, used as the type argument of registry keys. */
public interface Registry<T> {}
