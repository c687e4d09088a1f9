// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Each effect here is only a name in a holder, unregistered and without category or color, unlike
 * the game's effects.
 */
public final class MobEffects {
    private MobEffects() {}

    public static final Holder<MobEffect> HASTE = effect("haste");
    public static final Holder<MobEffect> REGENERATION = effect("regeneration");
    public static final Holder<MobEffect> FIRE_RESISTANCE = effect("fire_resistance");
    public static final Holder<MobEffect> SPEED = effect("speed");
    public static final Holder<MobEffect> JUMP_BOOST = effect("jump_boost");
    public static final Holder<MobEffect> NIGHT_VISION = effect("night_vision");
    public static final Holder<MobEffect> STRENGTH = effect("strength");
    public static final Holder<MobEffect> SLOW_FALLING = effect("slow_falling");
    public static final Holder<MobEffect> RESISTANCE = effect("resistance");
    public static final Holder<MobEffect> POISON = effect("poison");

    private static Holder<MobEffect> effect(String name) { return new Holder<>(new MobEffect(name)); }
}
