/*
 * Base class for the mod's tests: the mod is loaded before any test in a class runs, and item and
 * stack look up ids in the seltedor namespace.
 */
package com.seltedor;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;

/** Loads the mod through the host's loader once per test run. */
abstract class LoadedMod {
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    /**
     * Returns null for an unregistered id, which LoadTest relies on.
     */
    static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(Identifier.fromNamespaceAndPath("seltedor", path));
    }

    static ItemStack stack(String path) {
        return new ItemStack(item(path));
    }
}
