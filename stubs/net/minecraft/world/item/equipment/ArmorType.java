// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.item.equipment;

/** Armor piece with its base durability, multiplied by the material's. */
public enum ArmorType {
    HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13), BODY(16);

    private final int baseDurability;

    ArmorType(int baseDurability) { this.baseDurability = baseDurability; }

    public int getDurability(int multiplier) { return baseDurability * multiplier; }
}
