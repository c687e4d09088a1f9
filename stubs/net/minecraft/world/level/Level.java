// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A world of block states (air where none was set) and the item stacks dropped into it. */
public class Level implements LevelAccessor {
    private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();

    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<ItemStack> drops = new ArrayList<>();
    private final Random random = new Random();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    @Override
    public boolean isClientSide() { return clientSide; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return blocks.remove(pos) != null; }
    public Random getRandom() { return random; }
    public List<ItemStack> getDrops() { return drops; }
}
