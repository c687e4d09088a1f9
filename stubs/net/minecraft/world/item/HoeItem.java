// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.item;

public class HoeItem extends Item {
    public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.tool(material));
    }
}
