// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    private SoundEvents() {}

    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON =
            new Holder<>(new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "item.armor.equip_iron")));
}
