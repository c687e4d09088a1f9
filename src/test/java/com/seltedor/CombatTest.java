/*
 * Tests the mod's on-hit weapon and armor effects by posting a LivingDamageEvent of 10 damage on
 * the event bus and reading back the final amount, the effects, the fire ticks and the health it
 * leaves. Victims come from mob, which fixes the category and the undead flag. Attackers come from
 * holding, which puts a mod item in the main hand. All share one server-side level except the
 * single client-side case.
 */
package com.seltedor;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import org.junit.jupiter.api.Test;

class CombatTest extends LoadedMod {
    /**
     * Built with false, the flag LivingTickTest passes as clientSide, so the handlers here act as
     * they do on the server.
     */
    private static final Level LEVEL = new Level(false);

    private static LivingEntity mob(MobCategory category, boolean undead) {
        return new LivingEntity(new EntityType(category, undead), LEVEL);
    }

    private static Player holding(String tool) {
        Player attacker = new Player(LEVEL);
        attacker.setItemSlot(EquipmentSlot.MAINHAND, stack(tool));
        return attacker;
    }

    /** Posts a 10-damage hit on the victim from the source's entity; returns the amount after the handlers. */
    private static float hit(LivingEntity victim, Entity attacker) {
        LivingDamageEvent event = new LivingDamageEvent(victim, new DamageSource(attacker), 10f);
        LivingDamageEvent.BUS.post(event);
        // The handlers may change the amount, so it is read back from the same event after
        // posting.
        return event.getAmount();
    }

    @Test
    void weaponEffectsOnHit() {
        // An undead monster hit by the silver sword takes 10 + 5 = 15.
        assertEquals(15f, hit(mob(MobCategory.MONSTER, true), holding("silver_sword")));

        LivingEntity victim = mob(MobCategory.CREATURE, false);
        hit(victim, holding("poisianite_axe"));
        MobEffectInstance poison = victim.getEffect(MobEffects.POISON);
        // Amplifier 1 is Poison II, and it lasts 100 ticks.
        assertEquals(1, poison.getAmplifier());
        assertEquals(100, poison.getDuration());

        Player attacker = holding("platinum_sword");
        // Health is set below the maximum so the heal can show: 20% of the 10 dealt is 2, so 10
        // becomes 12.
        attacker.setHealth(10f);
        hit(victim, attacker);
        assertEquals(12f, attacker.getHealth(), 1e-4);

        victim = mob(MobCategory.CREATURE, false);
        hit(victim, holding("pyrocite_sword"));
        assertEquals(100, victim.getRemainingFireTicks());
    }

    @Test
    void smiteOnlyUndeadLifestealOnlySwordsNothingOnClient() {
        assertEquals(10f, hit(mob(MobCategory.MONSTER, false), holding("silver_sword")));
        // Neither a plain monster nor an undead creature gets the bonus, so this test needs both
        // the monster category and the undead flag.
        assertEquals(10f, hit(mob(MobCategory.CREATURE, true), holding("silver_sword")));

        Player attacker = holding("platinum_pickaxe");
        attacker.setHealth(10f);
        hit(mob(MobCategory.CREATURE, false), attacker);
        // The heal comes with the sword only, not with a platinum pickaxe.
        assertEquals(10f, attacker.getHealth());

        // On a client-side level neither poison nor fire is applied.
        LivingEntity victim = new LivingEntity(new EntityType(MobCategory.CREATURE, false), new Level(true));
        hit(victim, holding("poisianite_sword"));
        hit(victim, holding("pyrocite_sword"));
        assertNull(victim.getEffect(MobEffects.POISON));
        assertEquals(0, victim.getRemainingFireTicks());
    }

    @Test
    void poisianiteSetReflectsPoison() {
        Player victim = new Player(LEVEL);
        victim.setItemSlot(EquipmentSlot.HEAD, stack("poisianite_helmet"));
        victim.setItemSlot(EquipmentSlot.CHEST, stack("poisianite_chestplate"));
        victim.setItemSlot(EquipmentSlot.LEGS, stack("poisianite_leggings"));
        victim.setItemSlot(EquipmentSlot.FEET, stack("poisianite_boots"));
        LivingEntity attacker = mob(MobCategory.MONSTER, true);
        hit(victim, attacker);
        MobEffectInstance poison = attacker.getEffect(MobEffects.POISON);
        assertEquals(0, poison.getAmplifier());
        assertEquals(80, poison.getDuration());
    }

    @Test
    void sourceWithoutLivingEntityDoesNothing() {
        assertEquals(10f, hit(mob(MobCategory.MONSTER, true), null));
    }
}
