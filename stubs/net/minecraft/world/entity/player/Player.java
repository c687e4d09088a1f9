// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player; hands and armor are slots of its inventory. */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public int totalExperience;

    public Player(Level level) {
        super(new EntityType(MobCategory.MISC, false), level);
    }

    public Inventory getInventory() { return inventory; }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory.getItem(inventory.slotOf(slot)); }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.setItem(inventory.slotOf(slot), stack); }

    public void giveExperiencePoints(int points) { totalExperience += points; }
}
