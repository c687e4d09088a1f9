// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.level.block;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }

    public BlockState defaultBlockState() { return defaultState; }

    /**
     * Only recorded on the level's drop list here; the game spawns an item entity near the
     * position.
     */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (!stack.isEmpty()) level.getDrops().add(stack);
    }

    /**
     * Drops what the loot table data/&lt;ns&gt;/loot_table/blocks/&lt;path&gt;.json of the block names:
     * per pool, {@code rolls} times one of its item entries at random. No table, no drop.
     */
    public static void dropResources(BlockState state, Level level, BlockPos pos, Object blockEntity,
                                     Entity entity, ItemStack tool) {
        Identifier id = ForgeRegistries.BLOCKS.getKey(state.getBlock());
        if (id == null) return;
        JsonObject table = GsonHelper.parseResource("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json");
        if (table == null || !table.has("pools")) return;
        for (JsonElement p : table.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            JsonArray entries = pool.getAsJsonArray("entries");
            for (int roll = pool.get("rolls").getAsInt(); roll > 0 && !entries.isEmpty(); roll--) {
                // Entries are picked evenly and only their name is read; the game applies weights,
                // conditions and functions.
                JsonObject entry = entries.get(level.getRandom().nextInt(entries.size())).getAsJsonObject();
                Item item = ForgeRegistries.ITEMS.getValue(Identifier.parse(entry.get("name").getAsString()));
                if (item != null) popResource(level, pos, new ItemStack(item));
            }
        }
    }
}
