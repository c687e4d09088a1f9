package com.seltedor;

import java.util.List;

/**
 * Static master list of every ore material.
 *
 * <p>The {@code Special} enum is the source of truth for what
 * {@code SpecialEffectsHandler} treats specially; the {@code description}
 * field is human-readable text for the material.</p>
 */
public final class OreData {

    /**
     * Form is stored on every entry, but the handler never reads it; effects are keyed only on
     * special.
     */
    public enum Form { INGOT, GEM }
    public enum TierLevel { STONE, IRON, DIAMOND, NETHERITE }

    /** Special effect tags used by SpecialEffectsHandler. */
    public enum Special {
        /**
         * NONE entries get no tooltip line and no tick or hit effect.
         */
        NONE,

        // ── Overworld ores ──
        HASTE,                // aluminum: full armor -> haste buff
        SMITE,                // silver: +smite dmg to undead on hit
        REGEN,                // ruby: full armor -> regen
        SELF_REPAIR,          // aleinate: tools/armor self-repair
        POISON,               // poisianite: hit -> poison
        FIRE_RESIST,          // palladium: full set -> fire resist
        /**
         * KB_RESIST has no case in the tick switch, so a full titanium set gets its knockback
         * resistance only from the kbResist stat, not a potion.
         */
        KB_RESIST,            // titanium
        LIFESTEAL,            // platinum
        SPEED,                // cobalt: full set -> speed
        AUTO_SMELT,           // sunsteel: pickaxe smelts
        VEIN_MINER,           // voidstone: pickaxe vein mines

        // ── Nether ores ──
        IGNITE,               // pyrocite: weapon sets target on fire
        STRENGTH,             // magmasteel: full set -> strength I

        // ── End ores ──
        SLOW_FALL,            // endrium: full set -> slow fall
        RESISTANCE            // etherium: full set -> resistance I
    }

    /** Dimension where the ore is found. */
    public enum Dim { OVERWORLD, NETHER, END }

    /**
     * Must equal the prefix of the registry item paths (for example "tin_pickaxe"), because item
     * names are mapped back to an entry by stripping the suffix.
     */
    public final String name;             // lowercase, e.g. "tin"
    public final Form form;
    public final TierLevel tier;
    public final Dim dim;                 // OVERWORLD | NETHER | END
    public final int durability;
    public final float speed;
    public final float damage;
    /**
     * Field order here matches the constructor, and the positional literals in ALL depend on it.
     */
    public final int enchantValue;
    public final int defBoots;
    public final int defLegs;
    public final int defChest;
    public final int defHelm;
    public final float toughness;
    public final float kbResist;
    public final Special special;
    public final String description;

    /**
     * Private, so ALL is the only set of instances.
     */
    private OreData(String name, Form form, TierLevel tier, Dim dim,
            int durability, float speed, float damage, int enchantValue,
            int defBoots, int defLegs, int defChest, int defHelm,
            float toughness, float kbResist, Special special,
            String description) {
        this.name = name;
        this.form = form;
        this.tier = tier;
        this.dim = dim;
        this.durability = durability;
        this.speed = speed;
        this.damage = damage;
        this.enchantValue = enchantValue;
        this.defBoots = defBoots;
        this.defLegs = defLegs;
        this.defChest = defChest;
        this.defHelm = defHelm;
        this.toughness = toughness;
        this.kbResist = kbResist;
        this.special = special;
        this.description = description;
    }

    /**
     * Immutable; the creative tab lists the ores in this order and takes its icon from the first.
     */
    public static final List<OreData> ALL = List.of(
        // Stone tier
        new OreData("tin",       Form.INGOT, TierLevel.STONE,
            Dim.OVERWORLD, 180, 4.5f, 1.5f, 10, 2, 5, 4, 1, 0f, 0f,
            Special.NONE, "Soft, plentiful. Bronze-age starter material."),

        // Iron tier
        new OreData("aluminum",  Form.INGOT, TierLevel.IRON,
            Dim.OVERWORLD, 350, 8.0f, 2.0f, 18, 2, 5, 5, 2, 0f, 0f,
            Special.HASTE, "Lightweight. Tools mine faster, armor grants haste."),

        new OreData("silver",    Form.INGOT, TierLevel.IRON,
            Dim.OVERWORLD, 400, 6.5f, 2.5f, 22, 2, 5, 6, 2, 0f, 0f,
            Special.SMITE, "High enchantability. Tools deal bonus damage to undead."),

        new OreData("ruby",      Form.GEM,   TierLevel.IRON,
            Dim.OVERWORLD, 900, 7.5f, 3.0f, 22, 3, 6, 7, 3, 1f, 0f,
            Special.REGEN, "Gem ore. Full armor set passively regenerates the wearer."),

        // Diamond tier
        new OreData("aleinate",  Form.GEM,   TierLevel.DIAMOND,
            Dim.OVERWORLD, 1500, 8.5f, 3.5f, 18, 3, 7, 8, 3, 2f, 0f,
            Special.SELF_REPAIR, "Mystical gem. Tools and armor slowly self-repair when in inventory."),

        new OreData("poisianite",Form.GEM,   TierLevel.DIAMOND,
            Dim.OVERWORLD, 1100, 7.0f, 2.5f, 15, 3, 6, 8, 3, 2f, 0f,
            Special.POISON, "Toxic crystal. Weapons inflict Poison; armor saps attackers."),

        new OreData("platinum",  Form.INGOT, TierLevel.DIAMOND,
            Dim.OVERWORLD, 1800, 8.0f, 4.0f, 20, 3, 7, 9, 4, 2f, 0f,
            Special.LIFESTEAL, "Premium metal. Sword strikes heal the wielder for 20% of damage dealt."),

        new OreData("palladium", Form.INGOT, TierLevel.DIAMOND,
            Dim.OVERWORLD, 1600, 8.0f, 3.5f, 18, 3, 7, 8, 3, 2f, 0.1f,
            Special.FIRE_RESIST, "Heat-resistant alloy. Full set grants fire resistance."),

        // Netherite-equivalent (highest)
        new OreData("titanium",  Form.INGOT, TierLevel.NETHERITE,
            Dim.OVERWORLD, 2400, 9.0f, 4.5f, 15, 4, 8, 10, 4, 3f, 0.2f,
            Special.KB_RESIST, "Apex metal. Highest durability; full set grants knockback resistance."),

        // ── Further overworld ores ──
        new OreData("cobalt",     Form.INGOT, TierLevel.IRON,
            Dim.OVERWORLD, 420, 7.0f, 2.5f, 20, 2, 5, 6, 2, 0.5f, 0f,
            Special.SPEED, "Aquamarine alloy. Full armor set grants Speed I."),

        new OreData("sunsteel",   Form.INGOT, TierLevel.DIAMOND,
            Dim.OVERWORLD, 1400, 8.5f, 3.5f, 20, 3, 6, 8, 3, 1.5f, 0f,
            Special.AUTO_SMELT, "Solar-forged steel. Pickaxe auto-smelts ores on break; full set grants Jump Boost."),

        new OreData("voidstone",  Form.GEM,   TierLevel.NETHERITE,
            Dim.OVERWORLD, 2200, 9.5f, 5.0f, 22, 4, 8, 10, 4, 3f, 0.1f,
            Special.VEIN_MINER, "Otherworldly gem. Pickaxe mines connected veins; full set grants Night Vision."),

        new OreData("pyrocite", Form.INGOT, TierLevel.IRON,
            Dim.NETHER, 420, 7.0f, 2.5f, 18, 2, 5, 6, 2, 0.5f, 0f,
            Special.IGNITE, "Volcanic alloy. Sword strikes set enemies on fire (5s)."),
        new OreData("magmasteel",  Form.INGOT, TierLevel.DIAMOND,
            Dim.NETHER, 1500, 8.5f, 4.0f, 18, 3, 6, 8, 3, 2f, 0f,
            Special.STRENGTH, "Forged in nether-fire. Full set grants permanent Strength I."),

        // ── End ores ──
        new OreData("endrium",  Form.GEM,   TierLevel.DIAMOND,
            Dim.END, 1300, 8.0f, 3.5f, 22, 3, 6, 8, 3, 2f, 0f,
            Special.SLOW_FALL, "End-shard gem. Full set grants Slow Falling — leap from any height."),
        new OreData("etherium", Form.GEM,  TierLevel.NETHERITE,
            Dim.END, 2400, 9.5f, 5.0f, 22, 4, 8, 11, 4, 3.5f, 0.15f,
            Special.RESISTANCE, "Outer-realm crystal. Full set grants Resistance I — 20% incoming damage absorbed.")
    );
}
