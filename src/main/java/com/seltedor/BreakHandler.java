/*
 * Gives the mod's pickaxes per-ore effects when they break a block, registered as a predicate
 * listener on the block break event. On the server side it maps the held tool's id to an OreData
 * entry and, for any block whose registry path ends in "_ore" and for ancient debris, applies the
 * ore's special.
 * AUTO_SMELT removes the block itself, damages the tool, drops a smelted item or the normal loot,
 * and returns true. VEIN_MINER breaks up to 24 further matching blocks reachable through the 26
 * surrounding positions, leaving the clicked block to the normal break.
 */
package com.seltedor;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles special block-drop effects (Auto-Smelt, Vein Miner) when the player
 * breaks an ore block with one of this mod's pickaxes. We hook into Forge's BreakEvent.
 */
public final class BreakHandler {
    private BreakHandler() {}

    public static void register() {
        Predicate<BlockEvent.BreakEvent> listener = BreakHandler::handle;
        // The predicate's return value is the listener's result; handle returns true only in the
        // auto-smelt branch, where it has already removed the block and produced drops.
        BlockEvent.BreakEvent.BUS.addListener(listener);
    }

    public static boolean handle(BlockEvent.BreakEvent event) {
        if (!(event.getPlayer() instanceof Player player)) return false;
        if (!(event.getLevel() instanceof Level level)) return false;
        // Only the server side runs the effect, so drops and tool damage are not also simulated on
        // the client.
        if (level.isClientSide()) return false;

        ItemStack tool = player.getMainHandItem();
        Identifier id = ForgeRegistries.ITEMS.getKey(tool.getItem());
        // The namespace must be this mod's id, and the path must end in "_pickaxe"; other tools
        // held in the main hand fall through with false.
        if (id == null || !id.getNamespace().equals(SelteDorMod.MODID)) return false;
        if (!id.getPath().endsWith("_pickaxe")) return false;

        String oreName = SpecialEffectsHandler.oreNameFromTool(id.getPath());
        if (oreName == null) return false;
        OreData ore = SpecialEffectsHandler.byName(oreName);
        if (ore == null) return false;

        BlockState state = event.getState();
        // Any namespace qualifies, so vanilla ores such as iron_ore also trigger the effects.
        if (!isOreBlock(state.getBlock())) return false;

        if (ore.special == OreData.Special.AUTO_SMELT) {
            // Drop smelted result directly (bypass the ore drop)
            level.removeBlock(event.getPos(), false);
            tool.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
            ItemStack smelted = smeltedDropFor(state.getBlock());
            if (!smelted.isEmpty()) {
                Block.popResource(level, event.getPos(), smelted);
                // nextInt(3) yields 0 to 2, so each smelted drop grants 1 to 3 experience points.
                player.giveExperiencePoints(1 + level.getRandom().nextInt(3));
            } else {
                // No smelted result known: drop the block's normal loot
                Block.dropResources(state, level, event.getPos(), null, player, tool);
            }
            return true; // cancel default drop
        }
        if (ore.special == OreData.Special.VEIN_MINER) {
            // BFS up to 24 connected blocks of the same type
            veinMine(level, event.getPos(), state.getBlock(), player, tool, 24);
            return false; // let normal break fire for the broken block
        }
        return false;
    }

    private static boolean isOreBlock(Block b) {
        Identifier id = ForgeRegistries.BLOCKS.getKey(b);
        if (id == null) return false;
        return id.getPath().endsWith("_ore") || id.getPath().equals("ancient_debris");
    }

    /** Derive the smelted result for an auto-smelt drop. */
    private static ItemStack smeltedDropFor(Block oreBlock) {
        // Strips an optional "deepslate_" prefix and the "_ore" suffix to get the ore name:
        // "deepslate_iron_ore" becomes "iron_ore" and then "iron", which maps to an iron ingot.
        // "ancient_debris" keeps its whole name and maps to netherite scrap.
        Identifier id = ForgeRegistries.BLOCKS.getKey(oreBlock);
        if (id == null) return ItemStack.EMPTY;
        String ns = id.getNamespace();
        String path = id.getPath();
        if (path.startsWith("deepslate_")) path = path.substring("deepslate_".length());
        if (!path.endsWith("_ore") && !path.equals("ancient_debris")) return ItemStack.EMPTY;
        String oreName = path.endsWith("_ore") ? path.substring(0, path.length() - "_ore".length()) : path;

        if (ns.equals(SelteDorMod.MODID)) {
            // Result: <name>_ingot or <name>_gem
            OreData ore = SpecialEffectsHandler.byName(oreName);
            if (ore == null) return ItemStack.EMPTY;
            // The mod's own ores resolve to the ingot or gem by form, the same names SelteDorMod
            // registers.
            String resultName = ore.form == OreData.Form.INGOT ? oreName + "_ingot" : oreName + "_gem";
            Item out = ForgeRegistries.ITEMS.getValue(Identifier.fromNamespaceAndPath(SelteDorMod.MODID, resultName));
            return out != null ? new ItemStack(out) : ItemStack.EMPTY;
        } else {
            // Vanilla fallback
            return switch (oreName) {
                case "iron"            -> new ItemStack(Items.IRON_INGOT);
                case "gold"            -> new ItemStack(Items.GOLD_INGOT);
                case "copper"          -> new ItemStack(Items.COPPER_INGOT);
                case "ancient_debris"  -> new ItemStack(Items.NETHERITE_SCRAP);
                default                -> ItemStack.EMPTY;
            };
        }
    }

    /** BFS for connected blocks of the same block type, up to maxBlocks. */
    private static void veinMine(Level level, BlockPos start, Block target, Player player, ItemStack tool, int maxBlocks) {
        // Positions are marked visited when dequeued, so a position may sit in the queue several
        // times but is handled once.
        Deque<BlockPos> queue = new ArrayDeque<>();
        Set<BlockPos> visited = new HashSet<>();
        queue.add(start);
        int broken = 0;
        // broken counts only blocks other than start, so up to maxBlocks extra blocks fall besides
        // the one the event is for.
        while (!queue.isEmpty() && broken < maxBlocks) {
            BlockPos pos = queue.poll();
            if (!visited.add(pos)) continue;
            BlockState s = level.getBlockState(pos);
            // Non-matching blocks are not expanded, so the search only spreads through connected
            // blocks of the target type.
            if (s.getBlock() != target) continue;

            // The start block is only a seed for expansion; its removal and drop are left to the
            // normal break.
            if (!pos.equals(start)) {
                Block.dropResources(s, level, pos, null, player, tool);
                level.removeBlock(pos, false);
                tool.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                broken++;
                // Stops as soon as the pickaxe breaks from the per-block damage, even if matching
                // blocks remain.
                if (tool.isEmpty()) break;
            }
            // 26-neighborhood (face + edge + corner)
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = -1; dy <= 1; dy++)
                    for (int dz = -1; dz <= 1; dz++) {
                        if (dx == 0 && dy == 0 && dz == 0) continue;
                        queue.add(pos.offset(dx, dy, dz));
                    }
        }
    }
}
