package com.seltedor;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Per-ore special effect engine.
 *
 * <p>Uses {@link LivingEvent.LivingTickEvent} to scan worn armor and apply potions,
 * {@link LivingDamageEvent} for weapon on-hit procs, and {@link ItemTooltipEvent}
 * for tooltip text. The ore registry is built once from {@link OreData#ALL} for
 * O(1) look-ups by material name.</p>
 *
 * <p>{@code EventBusSubscriber} auto-registers every {@code @SubscribeEvent}
 * method on this class.</p>
 */
@Mod.EventBusSubscriber(modid = SelteDorMod.MODID)
public final class SpecialEffectsHandler {

    /** O(1) ore lookup used by every event handler. */
    private static final Map<String, OreData> BY_NAME = new HashMap<>();
    static {
        // Duplicate names would let the later entry replace the earlier one silently.
        for (OreData o : OreData.ALL) {
            BY_NAME.put(o.name, o);
        }
    }

    /** Wires the block-break hook in {@code BreakHandler}. The {@code @SubscribeEvent}
     *  family on the rest of the class registers automatically via
     *  {@link net.minecraftforge.fml.common.Mod.EventBusSubscriber}. */
    public static void register() {
        BreakHandler.register();
    }

    /** Looks up ore metadata by material name. */
    public static OreData byName(String name) { return BY_NAME.get(name); }

    /** Public wrapper around oreNameFromToolPath for cross-class use. */
    public static String oreNameFromTool(String path) { return oreNameFromToolPath(path); }

    // ─────────────────────────────────────────────────────────────────
    //  Armor full-set tick: apply Haste / Regen / Fire Resist / Speed…
    //  Sunsteel also: Jump Boost. Voidstone: Night Vision.
    //  Self-repair (Aleinate) of damaged inventory items also runs here.
    // ─────────────────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity ent = event.getEntity();
        // Only players get set bonuses or repair; other living entities return at once.
        if (!(ent instanceof Player player)) return;
        // Effects and damage changes run on the server only, so the client never applies its own
        // copy.
        if (player.level().isClientSide()) return;

        // ── Full-set status effects, re-applied every 20 ticks ──
        if (player.tickCount % 20 == 0) {
            String fullSet = detectFullSet(player);
            if (fullSet != null) {
                OreData ore = BY_NAME.get(fullSet);
                if (ore != null) {
                    switch (ore.special) {
                        case HASTE:        apply(player, MobEffects.HASTE, 0, 60);            break;
                        case REGEN:        apply(player, MobEffects.REGENERATION, 0, 60);     break;
                        case FIRE_RESIST:  apply(player, MobEffects.FIRE_RESISTANCE, 0, 60);  break;
                        case SPEED:        apply(player, MobEffects.SPEED, 0, 60);            break;
                        case AUTO_SMELT:   apply(player, MobEffects.JUMP_BOOST, 0, 60);        break;
                        // The longer 220 duration keeps Night Vision above its end-of-effect
                        // flicker threshold between refreshes.
                        case VEIN_MINER:   apply(player, MobEffects.NIGHT_VISION, 0, 220);     break;
                        case STRENGTH:     apply(player, MobEffects.STRENGTH, 0, 60);         break;
                        case SLOW_FALL:    apply(player, MobEffects.SLOW_FALLING, 0, 60);     break;
                        case RESISTANCE:   apply(player, MobEffects.RESISTANCE, 0, 60);       break;
                        default: break;
                    }
                }
            }
        }

        // ── Inventory self-repair (Aleinate only) — every 60 ticks ──
        if (player.tickCount % 60 == 0) {
            for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                ItemStack stack = player.getInventory().getItem(i);
                // Undamaged stacks are skipped, so repair stops at full durability.
                if (stack.isEmpty() || !stack.isDamaged()) continue;
                String oreName = oreFromStack(stack);
                if (oreName == null) continue;
                OreData ore = BY_NAME.get(oreName);
                if (ore != null && ore.special == OreData.Special.SELF_REPAIR) {
                    // Clamped at 0 so a stack is never given negative damage.
                    stack.setDamageValue(Math.max(0, stack.getDamageValue() - 1));
                }
            }
        }
    }

    /** Applies the effect only when absent or about to run out, so it never flickers. */
    private static void apply(Player player, Holder<MobEffect> effect,
                              int amplifier, int durationTicks) {
        MobEffectInstance existing = player.getEffect(effect);
        // Refreshing only below 30 ticks avoids replacing a longer effect from another source
        // every check; Night Vision is refreshed from 200 ticks, where its flicker starts.
        int refreshBelow = effect == MobEffects.NIGHT_VISION ? 201 : 30;
        if (existing == null || existing.getDuration() < refreshBelow) {
            // The flags mark the effect ambient, hide particles and show the icon.
            player.addEffect(new MobEffectInstance(effect, durationTicks, amplifier, true, false, true));
        }
    }

    /** Returns the ore name iff every armor slot holds the same SelteDor material.
     *  Returns null if any slot is empty, holds vanilla armor, or holds a
     *  different ore than the others. */
    private static String detectFullSet(Player player) {
        String found = null;
        // A missing piece in any of the four slots ends the check with null.
        for (EquipmentSlot slot : new EquipmentSlot[]{
                EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
        }) {
            ItemStack stack = player.getItemBySlot(slot);
            if (stack.isEmpty()) return null;
            Identifier id = ForgeRegistries.ITEMS.getKey(stack.getItem());
            if (id == null || !id.getNamespace().equals(SelteDorMod.MODID)) return null;
            String name = oreNameFromArmorPath(id.getPath());
            if (name == null) return null;
            // The first slot fixes the material; every later slot must match it.
            if (found == null) found = name;
            else if (!found.equals(name)) return null;
        }
        return found;
    }

    /**
     * Returns null for paths ending in no armor suffix, so other seltedor items don't count
     * toward a set.
     */
    private static String oreNameFromArmorPath(String path) {
        for (String suf : new String[]{"_helmet", "_chestplate", "_leggings", "_boots"}) {
            if (path.endsWith(suf)) return path.substring(0, path.length() - suf.length());
        }
        return null;
    }

    private static String oreNameFromToolPath(String path) {
        // "_pickaxe" is tested before "_axe"; otherwise "tin_pickaxe" would strip to "tin_pick".
        for (String suf : new String[]{"_pickaxe", "_axe", "_shovel", "_hoe", "_sword"}) {
            if (path.endsWith(suf)) return path.substring(0, path.length() - suf.length());
        }
        return null;
    }

    /** Returns the ore name of any SelteDor item (tool, sword, or armor), or null. */
    public static String oreFromStack(ItemStack stack) {
        Identifier id = ForgeRegistries.ITEMS.getKey(stack.getItem());
        if (id == null || !id.getNamespace().equals(SelteDorMod.MODID)) return null;
        // Tool suffixes come first; a path ends in only one suffix, so the order changes no
        // result.
        String toolOre = oreNameFromToolPath(id.getPath());
        if (toolOre != null) return toolOre;
        return oreNameFromArmorPath(id.getPath());
    }

    // ─────────────────────────────────────────────────────────────────
    //  On-hit weapon effects: Smite (silver), Poison (poisianite),
    //  Lifesteal (platinum), Ignite (pyrocite), plus the poison
    //  reflect from a full poisianite armor set.
    // ─────────────────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        LivingEntity victim = event.getEntity();
        DamageSource src = event.getSource();
        // Environmental damage with no living source triggers no weapon or reflect effect.
        if (!(src.getEntity() instanceof LivingEntity attacker)) return;

        // If the attacker is wielding the matching SelteDor tool/sword,
        // trigger the per-ore weapon effect on the hit target.
        ItemStack weapon = attacker.getMainHandItem();
        Identifier id = ForgeRegistries.ITEMS.getKey(weapon.getItem());
        String oreName = (id != null && id.getNamespace().equals(SelteDorMod.MODID))
                ? oreNameFromToolPath(id.getPath()) : null;
        OreData ore = oreName != null ? BY_NAME.get(oreName) : null;

        if (ore != null) {
            switch (ore.special) {
                case SMITE -> {
                    // Only monster-category mobs with inverted heal and harm (undead) get the
                    // bonus.
                    if (victim.getType().getCategory() == MobCategory.MONSTER
                            && victim.isInvertedHealAndHarm()) {
                        // Flat +5 on top of the current event amount, before later handlers.
                        event.setAmount(event.getAmount() + 5f);
                    }
                }
                case POISON -> {
                    if (!victim.level().isClientSide()) {
                        // Amplifier 1 is Poison II for 100 ticks (5 s).
                        victim.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 1));
                    }
                }
                case LIFESTEAL -> {
                    // Lifesteal triggers only from platinum swords, not other platinum tools.
                    if (id.getPath().endsWith("_sword")) {
                        // The amount read here already includes earlier changes: a 10-damage hit
                        // heals 2.
                        float healAmount = event.getAmount() * 0.2f;
                        attacker.heal(healAmount);
                    }
                }
                case IGNITE -> {
                    if (!victim.level().isClientSide()) {
                        victim.igniteForSeconds(5);
                    }
                }
                default -> {}
            }
        }

        // Poisianite armor full-set: the attacker is poisoned for 4s.
        if (victim instanceof Player vp) {
            String set = detectFullSet(vp);
            if (set != null) {
                OreData setOre = BY_NAME.get(set);
                if (setOre != null && setOre.special == OreData.Special.POISON) {
                    attacker.addEffect(new MobEffectInstance(MobEffects.POISON, 80, 0));
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────
    //  Tooltip hint: "Special: <description>"
    // ─────────────────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        Identifier id = ForgeRegistries.ITEMS.getKey(stack.getItem());
        if (id == null || !id.getNamespace().equals(SelteDorMod.MODID)) return;

        String oreName = oreFromStack(stack);
        if (oreName == null) {
            // Non-tool, non-armor items: match an ore name that is a whole "_"-separated part of the path.
            for (OreData ore : OreData.ALL) {
                if (("_" + id.getPath() + "_").contains("_" + ore.name + "_")) { oreName = ore.name; break; }
            }
        }
        if (oreName == null) return;
        OreData ore = BY_NAME.get(oreName);
        // NONE entries and unknown names add no tooltip line.
        if (ore == null || ore.special == OreData.Special.NONE) return;

        // The section-sign codes colour the label gold and the text yellow.
        event.getToolTip().add(Component.literal("§6Special: §e" + describe(ore.special)));
    }

    private static String describe(OreData.Special special) {
        return switch (special) {
            case HASTE        -> "Haste I (full set)";
            case REGEN        -> "Regeneration I (full set)";
            case FIRE_RESIST  -> "Fire Resistance (full set)";
            case SPEED        -> "Speed I (full set)";
            case AUTO_SMELT   -> "Pickaxe auto-smelts ores; Jump Boost set";
            case VEIN_MINER   -> "Pickaxe vein-mines; Night Vision set";
            case STRENGTH     -> "Strength I (full set)";
            case SLOW_FALL    -> "Slow Falling (full set)";
            case RESISTANCE   -> "Resistance I — 20% damage absorbed (full set)";
            case SMITE        -> "+5 dmg vs undead";
            case SELF_REPAIR  -> "Self-repair in inventory";
            case POISON       -> "Poison II on hit / reflect";
            case KB_RESIST    -> "Knockback Resistance";
            case LIFESTEAL    -> "Sword heals 20% of damage dealt";
            case IGNITE       -> "Sword sets enemies on fire (5s)";
            // Covers NONE, which the caller already filters out.
            default           -> "";
        };
    }
}
