// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.level;

/** What an event hands on as its world; the one world kind here is {@link Level}. */
public interface LevelAccessor {
    boolean isClientSide();
}
