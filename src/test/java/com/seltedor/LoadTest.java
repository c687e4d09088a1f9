/*
 * Tests what the mod registers once loaded: the block and item forms each ore gets, the counts in
 * the seltedor namespace, the creative tab's order, the tool and armor materials, and the music
 * disc. The ore checks rely on block, which needs both a registered block and a BlockItem under
 * the same id.
 */
package com.seltedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadTest extends LoadedMod {
    private static boolean block(String path) {
        return ForgeRegistries.BLOCKS.getValue(Identifier.fromNamespaceAndPath("seltedor", path)) != null
                && item(path) instanceof BlockItem;
    }

    @Test
    void registersEachOreByDimAndForm() {
        // overworld ingot, overworld gem, nether ingot, end gem
        assertTrue(block("tin_ore") && block("deepslate_tin_ore") && block("tin_block") && block("raw_tin_block"));
        // An ingot ore also gets a raw item and a raw block.
        assertNotNull(item("raw_tin"));
        assertNotNull(item("tin_ingot"));
        assertTrue(block("ruby_ore") && block("deepslate_ruby_ore") && block("ruby_block"));
        assertNotNull(item("ruby_gem"));
        // A gem ore has no raw forms.
        assertNull(item("raw_ruby"));
        assertNull(item("raw_ruby_block"));
        // The nether ore gets a raw block but no deepslate variant.
        assertTrue(block("pyrocite_ore") && block("raw_pyrocite_block"));
        assertNull(item("deepslate_pyrocite_ore"));
        // The end ore also has no deepslate variant.
        assertTrue(block("endrium_ore"));
        assertNull(item("deepslate_endrium_ore"));
        for (String part : List.of("pickaxe", "axe", "shovel", "hoe", "sword", "helmet", "chestplate", "leggings", "boots")) {
            // The part name is passed as the failure message, so a missing piece is named in the
            // failure.
            assertNotNull(item("etherium_" + part), part);
        }
        // Only ids in the seltedor namespace are counted; the creative tab test expects the same
        // 225 items.
        assertEquals(54, ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.getNamespace().equals("seltedor")).count());
        assertEquals(225, ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.getNamespace().equals("seltedor")).count());
    }

    @Test
    void creativeTabListsInCodeOrder() {
        CreativeModeTab tab = ForgeRegistry.of(Registries.CREATIVE_MODE_TAB)
                .getValue(Identifier.fromNamespaceAndPath("seltedor", "tab"));
        assertEquals("Armor Forge", tab.getDisplayName().getString());
        assertSame(item("tin_ingot"), tab.getIconItem().getItem());
        List<Item> listed = tab.getDisplayItems();
        // The tab lists items in the order the code adds them, so tin's ores, block and raw forms
        // come before its ingot and tools.
        assertEquals(List.of(item("tin_ore"), item("deepslate_tin_ore"), item("tin_block"), item("raw_tin"),
                item("raw_tin_block"), item("tin_ingot"), item("tin_pickaxe"), item("tin_axe")), listed.subList(0, 8));
        // For a gem ore the gem comes straight after the block and before the pickaxe, with no raw
        // forms between them.
        assertEquals(List.of(item("ruby_block"), item("ruby_gem"), item("ruby_pickaxe")),
                listed.subList(listed.indexOf(item("ruby_block")), listed.indexOf(item("ruby_block")) + 3));
        assertSame(item("music_disc_forge"), listed.get(listed.size() - 1));
        // The tab has 225 entries, as many as the registered items, and the disc is last.
        assertEquals(225, listed.size());
    }

    @Test
    void materialsFollowTheOre() {
        ToolMaterial tool = SelteDorMod.TOOL_MATS.get("titanium");
        // Titanium cannot harvest what a diamond tool cannot, so it mines at diamond tier, while
        // tin stays at wooden tier.
        assertEquals(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, tool.incorrectBlocksForDrops());
        assertEquals(BlockTags.INCORRECT_FOR_WOODEN_TOOL, SelteDorMod.TOOL_MATS.get("tin").incorrectBlocksForDrops());
        assertEquals(2400, item("titanium_pickaxe").getMaxDamage());
        ArmorMaterial armor = SelteDorMod.ARMOR_MATS.get("titanium");
        assertEquals(85, armor.durability());
        assertEquals(11, SelteDorMod.ARMOR_MATS.get("tin").durability());
        assertEquals(Map.of(ArmorType.BOOTS, 4, ArmorType.LEGGINGS, 8, ArmorType.CHESTPLATE, 10,
                ArmorType.HELMET, 4, ArmorType.BODY, 0), armor.defense());
        // A helmet's max damage is its material durability times 11: 11 × 85 = 935.
        assertEquals(11 * 85, item("titanium_helmet").getMaxDamage());
        assertEquals(Identifier.fromNamespaceAndPath("seltedor", "titanium"), armor.assetId().location());
        Identifier repair = armor.repairIngredient().location();
        // Armor and tools of one ore share a single repair tag.
        assertEquals(repair, tool.repairItems().location());
        JsonObject tag = GsonHelper.parseResource("data/seltedor/tags/item/" + repair.getPath() + ".json");
        // The tag file under data/seltedor/tags/item lists the titanium ingot first.
        assertEquals("seltedor:titanium_ingot", tag.getAsJsonArray("values").get(0).getAsString());
    }

    @Test
    void musicDiscPlaysForgeAnthem() {
        Item disc = item("music_disc_forge");
        // The disc does not stack and has rare rarity.
        assertEquals(1, disc.getMaxStackSize());
        assertEquals(Rarity.RARE, disc.getRarity());
        JukeboxSong song = JukeboxSong.load(disc.getJukeboxSong());
        // The song points to the seltedor forge_anthem sound, and its description resolves through
        // the language file to Forge Anthem.
        assertEquals(Identifier.fromNamespaceAndPath("seltedor", "forge_anthem"), song.soundEvent().value().location());
        assertEquals("Forge Anthem", song.description().getString());
    }
}
