// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.tool(material));
    }
}
