// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
