// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class Item {
    private final ResourceKey<Item> id;
    private final int maxDamage;
    private final int maxStackSize;
    private final Rarity rarity;
    private final ResourceKey<JukeboxSong> jukeboxSong;

    public Item(Properties properties) {
        this.id = properties.id;
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxStackSize;
        this.rarity = properties.rarity;
        this.jukeboxSong = properties.jukeboxSong;
    }

    public int getMaxDamage() { return maxDamage; }
    public int getMaxStackSize() { return maxStackSize; }
    public Rarity getRarity() { return rarity; }
    public ResourceKey<JukeboxSong> getJukeboxSong() { return jukeboxSong; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {
        private ResourceKey<Item> id;
        private int maxDamage;
        private int maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;
        private ResourceKey<JukeboxSong> jukeboxSong;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int size) { this.maxStackSize = size; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) { this.jukeboxSong = song; return this; }

        /** A damageable item does not stack. */
        private Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        Properties tool(ToolMaterial material) { return durability(material.durability()); }

        /**
         * Attack damage and speed are ignored here; the game turns them into attack attribute
         * modifiers.
         */
        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material); }
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material); }

        /**
         * Only durability is set here; the game also gives the piece armor attributes and its
         * equip slot.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            return durability(type.getDurability(material.durability()));
        }
    }
}
