// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {}
