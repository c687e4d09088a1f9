// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.item.equipment;

/** Type of the keys naming how a piece of equipment looks. */
public interface EquipmentAsset {}
