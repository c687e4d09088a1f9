/*
 * Tests the per-tick handler on LivingTickEvent: a full armor set of one ore gives that ore's
 * effect, and aleinate items heal their own damage. Each case sets the entity's tickCount before
 * posting the event, so the handler's choice of acting ticks decides the outcome. Ticks 20, 40, 60
 * and 120 act here, and ticks 21 and 130 do not. Players come from wearing, which fills the armor
 * slots in order on a level of the chosen side.
 */
package com.seltedor;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.junit.jupiter.api.Test;

class LivingTickTest extends LoadedMod {
    /**
     * PIECES and SLOTS run in parallel: index i pairs a name suffix with its slot, head first.
     */
    private static final String[] PIECES = {"_helmet", "_chestplate", "_leggings", "_boots"};
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    /**
     * Ore i goes into SLOTS[i], so three ores leave the feet empty, and more than four would run
     * past the arrays.
     */
    private static Player wearing(boolean clientSide, String... ores) {
        Player player = new Player(new Level(clientSide));
        for (int i = 0; i < ores.length; i++) player.setItemSlot(SLOTS[i], stack(ores[i] + PIECES[i]));
        return player;
    }

    private static void tick(LivingEntity entity, int tickCount) {
        // Set before posting because the outcome depends on the tick count, as the runs at 20 and
        // 21 show.
        entity.tickCount = tickCount;
        LivingEvent.LivingTickEvent.BUS.post(new LivingEvent.LivingTickEvent(entity));
    }

    @Test
    void fullSetGivesItsEffect() {
        Player player = wearing(false, "aluminum", "aluminum", "aluminum", "aluminum");
        tick(player, 20);
        MobEffectInstance haste = player.getEffect(MobEffects.HASTE);
        assertEquals(60, haste.getDuration());
        assertEquals(0, haste.getAmplifier());
        // The effect is ambient, shows no particles and keeps its icon.
        assertTrue(haste.isAmbient() && !haste.isVisible() && haste.showIcon());
        player = wearing(false, "voidstone", "voidstone", "voidstone", "voidstone");
        tick(player, 40);
        // Voidstone gives Night Vision for 220 ticks, against the 60 of aluminum's Haste.
        assertEquals(220, player.getEffect(MobEffects.NIGHT_VISION).getDuration());
        // 20 ticks later Night Vision is down to its 200-tick flicker threshold and is renewed
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 200, 0));
        tick(player, 60);
        assertEquals(220, player.getEffect(MobEffects.NIGHT_VISION).getDuration());
    }

    @Test
    void noEffectOffTickForMixedOrMissingPiecesOrOreWithoutSet() {
        Player player = wearing(false, "aluminum", "aluminum", "aluminum", "aluminum");
        // Tick 21 is not an acting tick, so nothing is given.
        tick(player, 21);
        assertNull(player.getEffect(MobEffects.HASTE));
        player = wearing(false, "aluminum", "aluminum", "aluminum", "ruby");
        tick(player, 20);
        assertNull(player.getEffect(MobEffects.HASTE));
        // One ruby boot completes neither the ruby set nor the aluminum one.
        assertNull(player.getEffect(MobEffects.REGENERATION));
        player = wearing(false, "aluminum", "aluminum", "aluminum");
        tick(player, 20);
        assertNull(player.getEffect(MobEffects.HASTE));
        // The set is full, but on a client-side level nothing is applied.
        player = wearing(true, "aluminum", "aluminum", "aluminum", "aluminum");
        tick(player, 20);
        assertNull(player.getEffect(MobEffects.HASTE));
    }

    @Test
    void effectIsRenewedOnlyUnderThirtyTicks() {
        Player player = wearing(false, "ruby", "ruby", "ruby", "ruby");
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0));
        tick(player, 20);
        // 40 ticks left is not under 30, so the existing Regeneration is kept as it is.
        assertEquals(40, player.getEffect(MobEffects.REGENERATION).getDuration());
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 20, 0));
        tick(player, 40);
        // 20 is under 30, so the effect is renewed to the full 60.
        assertEquals(60, player.getEffect(MobEffects.REGENERATION).getDuration());
    }

    @Test
    void aleinateSelfRepairsInInventory() {
        Player player = new Player(new Level(false));
        ItemStack sword = stack("aleinate_sword");
        ItemStack boots = stack("aleinate_boots");
        ItemStack whole = stack("aleinate_pickaxe");
        ItemStack other = stack("ruby_sword");
        sword.setDamageValue(5);
        boots.setDamageValue(1);
        other.setDamageValue(5);
        player.getInventory().setItem(3, sword);
        player.getInventory().setItem(4, whole);
        player.getInventory().setItem(5, other);
        player.setItemSlot(EquipmentSlot.FEET, boots);
        // Each acting tick takes one point off a damaged aleinate item, so the sword goes from 5
        // to 4 and later to 3; the ruby sword is not touched.
        tick(player, 60);
        assertEquals(4, sword.getDamageValue());
        assertEquals(5, other.getDamageValue());
        tick(player, 120);
        assertEquals(3, sword.getDamageValue());
        // The armor slots count as well, and the undamaged pickaxe stays at 0.
        assertEquals(0, boots.getDamageValue());
        assertEquals(0, whole.getDamageValue());
        tick(player, 130);
        // Tick 130 is off the cycle, so the sword stays at 3.
        assertEquals(3, sword.getDamageValue());
    }

    @Test
    void otherEntitiesGetNeither() {
        LivingEntity mob = new LivingEntity(new EntityType(MobCategory.MONSTER, true), new Level(false));
        for (int i = 0; i < 4; i++) mob.setItemSlot(SLOTS[i], stack("aluminum" + PIECES[i]));
        ItemStack sword = stack("aleinate_sword");
        sword.setDamageValue(5);
        mob.setItemSlot(EquipmentSlot.MAINHAND, sword);
        // A non-player mob with a full aluminum set and a damaged aleinate sword in hand gets no
        // Haste and no repair.
        tick(mob, 60);
        assertNull(mob.getEffect(MobEffects.HASTE));
        assertEquals(5, sword.getDamageValue());
    }
}
