/*
 * Tests the mod's handlers for BlockEvent.BreakEvent: a sunsteel pickaxe smelts what it breaks, a
 * voidstone pickaxe mines the ore connected to the broken block, and each mod block drops from its
 * loot table. Each test builds a level and places blocks. breakWith then puts the tool in the
 * player's main hand and posts the event, and the drops are read from the list the level collects.
 * vanillaOres creates and registers the vanilla iron and coal ores and coal once for the class.
 */
package com.seltedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MiningTest extends LoadedMod {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    /**
     * Set by vanillaOres before any test runs.
     */
    private static Block ironOre;
    private static Block coalOre;
    private static Item coal;

    /** Host content the mod does not name: two vanilla ores and coal. */
    @BeforeAll
    static void vanillaOres() {
        ironOre = hostBlock("iron_ore");
        coalOre = hostBlock("coal_ore");
        coal = new Item(new Item.Properties());
        // Parsed without a namespace, these ids go into the minecraft namespace, as vanilla
        // content would.
        ForgeRegistries.ITEMS.register(Identifier.parse("coal"), coal);
    }

    private static Block hostBlock(String path) {
        Block b = new Block(BlockBehaviour.Properties.of());
        ForgeRegistries.BLOCKS.register(Identifier.parse(path), b);
        return b;
    }

    private static BlockState state(String path) {
        return ForgeRegistries.BLOCKS.getValue(Identifier.fromNamespaceAndPath("seltedor", path)).defaultBlockState();
    }

    /** Posts the break of the block at ORIGIN by a player holding the tool; returns the bus's answer. */
    private static boolean breakWith(Level level, Player player, ItemStack tool) {
        player.setItemSlot(EquipmentSlot.MAINHAND, tool);
        // The event takes the block state found at ORIGIN, so the caller must place the block
        // first. The bus returns true when the event is canceled, as the sunsteel case shows after
        // it removes the block and drops the result.
        return BlockEvent.BreakEvent.BUS.post(new BlockEvent.BreakEvent(level, ORIGIN, level.getBlockState(ORIGIN), player));
    }

    private static List<Item> drops(Level level) {
        return level.getDrops().stream().map(ItemStack::getItem).toList();
    }

    @Test
    void sunsteelPickaxeSmeltsOre() {
        Level level = new Level(false);
        Player player = new Player(level);
        level.setBlock(ORIGIN, state("deepslate_tin_ore"));
        ItemStack pickaxe = stack("sunsteel_pickaxe");
        assertTrue(breakWith(level, player, pickaxe));
        // The handler removed the ore, dropped the ingot rather than the raw form, took one
        // durability point and gave 1 to 3 experience.
        assertNotEquals(state("deepslate_tin_ore"), level.getBlockState(ORIGIN));
        assertEquals(List.of(item("tin_ingot")), drops(level));
        assertEquals(1, pickaxe.getDamageValue());
        assertTrue(player.totalExperience >= 1 && player.totalExperience <= 3);
    }

    @Test
    void autoSmeltOfVanillaOres() {
        Level level = new Level(false);
        Player player = new Player(level);
        level.setBlock(ORIGIN, ironOre.defaultBlockState());
        assertTrue(breakWith(level, player, stack("sunsteel_pickaxe")));
        // no smelted result: the block's own loot table
        level.setBlock(ORIGIN, coalOre.defaultBlockState());
        assertTrue(breakWith(level, player, stack("sunsteel_pickaxe")));
        // Drops collect across both breaks: the ingot from the iron ore, then the coal.
        assertEquals(List.of(Items.IRON_INGOT, coal), drops(level));
    }

    /** A row of {@code length} tin ores from ORIGIN along x. */
    private static Level row(int length) {
        Level level = new Level(false);
        for (int x = 0; x < length; x++) level.setBlock(new BlockPos(x, 0, 0), state("tin_ore"));
        return level;
    }

    @Test
    void voidstonePickaxeMinesTheVein() {
        Level level = row(4);
        level.setBlock(new BlockPos(4, 0, 0), state("tin_block"));
        level.setBlock(new BlockPos(5, 0, 0), state("tin_ore"));
        level.setBlock(new BlockPos(1, 1, 1), state("tin_ore")); // reached diagonally
        ItemStack pickaxe = stack("voidstone_pickaxe");
        // The voidstone break leaves the event uncanceled, so the block at ORIGIN is still ore;
        // only the blocks the vein reached are broken.
        assertFalse(breakWith(level, new Player(level), pickaxe));
        assertEquals(state("tin_ore"), level.getBlockState(ORIGIN));
        assertEquals(state("tin_ore"), level.getBlockState(new BlockPos(5, 0, 0)));
        assertEquals(state("tin_block"), level.getBlockState(new BlockPos(4, 0, 0)));
        // The vein reaches x = 1, 2, 3 and the diagonal (1,1,1), giving four raw tin; the tin
        // block at x = 4 stops it, so x = 5 stays.
        assertEquals(List.of(item("raw_tin"), item("raw_tin"), item("raw_tin"), item("raw_tin")), drops(level));
        // One damage point for each extra block, 4 in all.
        assertEquals(4, pickaxe.getDamageValue());
    }

    @Test
    void veinMinerStopsAtTheCapOrWhenThePickaxeBreaks() {
        Level level = row(40);
        ItemStack pickaxe = stack("voidstone_pickaxe");
        breakWith(level, new Player(level), pickaxe);
        // The vein is capped at 24 extra blocks: x = 1 to 24 drop and x = 25 is left in place.
        assertEquals(24, level.getDrops().size());
        assertEquals(state("tin_ore"), level.getBlockState(new BlockPos(25, 0, 0)));

        level = row(10);
        pickaxe = stack("voidstone_pickaxe");
        // Two points of durability are left, so the pickaxe breaks after the second block and the
        // vein stops with two drops.
        pickaxe.setDamageValue(pickaxe.getMaxDamage() - 2);
        breakWith(level, new Player(level), pickaxe);
        assertTrue(pickaxe.isEmpty());
        assertEquals(2, level.getDrops().size());
    }

    @Test
    void everyBlockHasItsLootTable() {
        Level level = new Level(false);
        List<Identifier> blocks = ForgeRegistries.BLOCKS.getKeys().stream()
                .filter(k -> k.getNamespace().equals("seltedor")).toList();
        for (Identifier id : blocks) {
            // The indexed checks below assume drop i comes from block i, which holds when each
            // block gives one stack, as the count check supports.
            Block.dropResources(ForgeRegistries.BLOCKS.getValue(id).defaultBlockState(), level, ORIGIN, null, null, ItemStack.EMPTY);
        }
        assertEquals(blocks.size(), level.getDrops().size());
        // Deepslate ruby ore drops the gem, not itself.
        assertEquals(item("ruby_gem"), drops(level).get(blocks.indexOf(Identifier.fromNamespaceAndPath("seltedor", "deepslate_ruby_ore"))));
        assertEquals(item("raw_tin_block"), drops(level).get(blocks.indexOf(Identifier.fromNamespaceAndPath("seltedor", "raw_tin_block"))));
    }

    @Test
    void nothingHappensOnClientOtherToolOrOtherBlock() {
        Level client = new Level(true);
        client.setBlock(ORIGIN, state("tin_ore"));
        // Nothing happens on the client side, with an axe, or on a block that is not ore: the
        // event is not canceled and nothing drops.
        assertFalse(breakWith(client, new Player(client), stack("sunsteel_pickaxe")));
        Level level = new Level(false);
        level.setBlock(ORIGIN, state("tin_ore"));
        assertFalse(breakWith(level, new Player(level), stack("sunsteel_axe")));
        level.setBlock(ORIGIN, state("tin_block"));
        assertFalse(breakWith(level, new Player(level), stack("sunsteel_pickaxe")));
        assertEquals(state("tin_block"), level.getBlockState(ORIGIN));
        assertTrue(level.getDrops().isEmpty() && client.getDrops().isEmpty());
    }
}
