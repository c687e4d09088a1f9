/*
 * Tests the tooltip handler by posting an ItemTooltipEvent with an empty line list and reading
 * back the lines it adds, as plain strings that keep their § color codes.
 */
package com.seltedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;

class TooltipTest extends LoadedMod {
    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        ItemTooltipEvent.BUS.post(new ItemTooltipEvent(stack, lines));
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void specialLineForItemsOfOresWithASpecial() {
        // Tools and blocks of an ore with a special get one Special line; an ore without one, and
        // vanilla items, get no line.
        assertEquals(List.of("§6Special: §e+5 dmg vs undead"), tooltip(stack("silver_sword")));
        assertEquals(List.of("§6Special: §eSelf-repair in inventory"), tooltip(stack("aleinate_block")));
        assertEquals(List.of(), tooltip(stack("tin_ingot")));
        assertEquals(List.of(), tooltip(new ItemStack(Items.IRON_INGOT)));
    }

    @Test
    void platinumItemsAreNotTakenForTin() {
        List<String> platinum = List.of("§6Special: §eSword heals 20% of damage dealt");
        // The word platinum contains the letters tin, so these ids contain tin as well; they must
        // still show platinum's line, while the real tin ore shows none.
        assertEquals(platinum, tooltip(stack("platinum_ingot")));
        assertEquals(platinum, tooltip(stack("deepslate_platinum_ore")));
        assertEquals(List.of(), tooltip(stack("deepslate_tin_ore")));
    }
}
