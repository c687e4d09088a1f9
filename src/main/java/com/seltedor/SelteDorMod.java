/*
 * Registers all the mod's content from the OreData.ALL entries through three deferred registers
 * (blocks, items, creative tabs) that are attached to the mod bus at the end of construction. The
 * constructor first builds one tool material and one armor material per ore into the static maps,
 * and registerOre then reads them back by ore name, so that order must be kept. Each ore yields
 * ore and storage blocks with block items, a material item, five tools and four armor pieces,
 * chosen by its dim and form. The creative tab and its icon look items up by registry id only when
 * the tab is built, so the names it lists must match the names registerOre uses.
 */
package com.seltedor;

import com.mojang.logging.LogUtils;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Data-driven registration: every OreData entry yields its ore blocks, storage blocks,
 * material items, tools and armor, all listed in one creative tab, plus a music disc.
 */
@Mod(SelteDorMod.MODID)
public final class SelteDorMod {

    public static final String MODID = "seltedor";
    private static final Logger LOG = LogUtils.getLogger();

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Keyed by ore.name and filled once in the constructor; two OreData entries with the same name
     * would leave only the later material here.
     */
    public static final Map<String, ToolMaterial> TOOL_MATS = new HashMap<>();
    public static final Map<String, ArmorMaterial> ARMOR_MATS = new HashMap<>();

    public SelteDorMod(FMLJavaModLoadingContext context) {
        final BusGroup bus = context.getModBusGroup();

        // Build materials once up-front
        for (OreData ore : OreData.ALL) {
            // These lookups must run before registerOre, which reads both maps with get and would
            // otherwise pass null materials into the item suppliers.
            TOOL_MATS.put(ore.name, buildToolMaterial(ore));
            ARMOR_MATS.put(ore.name, buildArmorMaterial(ore));
        }

        // Register every ore + its full set of items in a single loop
        for (OreData ore : OreData.ALL) registerOre(ore);

        // Bonus content
        registerMusicDisc();

        // Creative tab looks items up by id when it is built
        registerCreativeTab();

        // All entries are queued above before each register is attached to the mod bus, so each
        // registry event sees the full set.
        BLOCKS.register(bus);
        ITEMS.register(bus);
        TABS.register(bus);

        // Special-effect handlers
        SpecialEffectsHandler.register();

        // Logs the number of OreData entries, not the number of blocks or items, which varies with
        // each ore's dim and form.
        LOG.info("Armor Forge initialized with {} ores", OreData.ALL.size());
    }

    // ───────── Tier → vanilla material mappings ─────────
    private static ToolMaterial buildToolMaterial(OreData ore) {
        // Each tier borrows the vanilla "incorrect for" tag of the tier named one step below it,
        // so a DIAMOND-tier ore's tools use the iron-tool tag. The switch covers the four tier
        // values and yields one tag per value.
        TagKey<Block> incorrect = switch (ore.tier) {
            case STONE     -> BlockTags.INCORRECT_FOR_WOODEN_TOOL;
            case IRON      -> BlockTags.INCORRECT_FOR_STONE_TOOL;
            case DIAMOND   -> BlockTags.INCORRECT_FOR_IRON_TOOL;
            case NETHERITE -> BlockTags.INCORRECT_FOR_DIAMOND_TOOL;
        };
        // Tool repair: any item in "seltedor:repairs_<name>" tag
        TagKey<Item> repair = TagKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(MODID, "repairs_" + ore.name));
        // Durability, speed, damage and enchantability come straight from the OreData entry;
        // repair items are whatever the data tag holds, so an empty tag makes the tools
        // unrepairable.
        return new ToolMaterial(
                incorrect,
                ore.durability,
                ore.speed,
                ore.damage,
                ore.enchantValue,
                repair
        );
    }

    private static ArmorMaterial buildArmorMaterial(OreData ore) {
        // BODY is given 0 so the map holds a value for every armor type, not just the four
        // humanoid slots.
        EnumMap<ArmorType, Integer> defense = new EnumMap<>(ArmorType.class);
        defense.put(ArmorType.BOOTS, ore.defBoots);
        defense.put(ArmorType.LEGGINGS, ore.defLegs);
        defense.put(ArmorType.CHESTPLATE, ore.defChest);
        defense.put(ArmorType.HELMET, ore.defHelm);
        defense.put(ArmorType.BODY, 0);

        // Uses the same repair tag id as the tool material, so one tag repairs both tools and
        // armor of an ore.
        TagKey<Item> repair = TagKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(MODID, "repairs_" + ore.name));
        // The equipment asset id is namespace seltedor with the ore's bare name as path, e.g.
        // seltedor:mythril for an ore named "mythril".
        ResourceKey<EquipmentAsset> assetKey = ResourceKey.create(EquipmentAssets.ROOT_ID,
                Identifier.fromNamespaceAndPath(MODID, ore.name));
        // Integer division derives the armor durability multiplier from tool durability: 1500
        // gives 1500 / 30 + 5 = 55, 100 gives 3 + 5 = 8, and anything under 30 (including zero or
        // negative) comes out at the floor of 5.
        int duraMul = Math.max(5, ore.durability / 30 + 5);

        return new ArmorMaterial(
                duraMul,
                defense,
                ore.enchantValue,
                SoundEvents.ARMOR_EQUIP_IRON,
                ore.toughness,
                ore.kbResist,
                repair,
                assetKey
        );
    }

    // ───────── Ore registration ─────────
    private static void registerOre(OreData ore) {
        // Both materials were built in the constructor before this is called; tm and am are
        // captured by the item suppliers below.
        ToolMaterial tm = TOOL_MATS.get(ore.name);
        ArmorMaterial am = ARMOR_MATS.get(ore.name);

        // Blocks (placeable: ores, block-of, raw-block)
        var oreProps = BlockBehaviour.Properties.of()
                .mapColor(MapColor.STONE)
                .strength(blockHardness(ore), 6.0F)
                .requiresCorrectToolForDrops()
                .sound(SoundType.STONE);

        // Deepslate variants are 1.5 harder than the stone variant of the same tier, e.g. IRON
        // gives 3.0 for the ore and 4.5 for deepslate; blast resistance stays 6.0 for all.
        var deepslateProps = BlockBehaviour.Properties.of()
                .mapColor(MapColor.DEEPSLATE)
                .strength(blockHardness(ore) + 1.5F, 6.0F)
                .requiresCorrectToolForDrops()
                .sound(SoundType.DEEPSLATE);

        var storageProps = BlockBehaviour.Properties.of()
                .mapColor(MapColor.METAL)
                .strength(5.0F, 6.0F)
                .requiresCorrectToolForDrops()
                .sound(SoundType.METAL);

        registerBlock(ore.name + "_ore", oreProps);
        // Only OVERWORLD ores get a deepslate variant; the creative tab applies the same test when
        // listing it.
        if (ore.dim == OreData.Dim.OVERWORLD) {
            registerBlock("deepslate_" + ore.name + "_ore", deepslateProps);
        }
        registerBlock(ore.name + "_block", storageProps);

        // Raw blocks and raw items exist only for INGOT ores; gem ores drop their gem form and
        // have neither.
        if (ore.form == OreData.Form.INGOT) {
            var rawProps = BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(5.0F, 6.0F)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE);
            registerBlock("raw_" + ore.name + "_block", rawProps);
        }

        // Material (ingot or gem) and raw drop
        String matName = ore.form == OreData.Form.INGOT ? ore.name + "_ingot" : ore.name + "_gem";
        // Each Item.Properties receives its registry key through setId before the item is built,
        // and the name given to setId must match the registered name.
        ITEMS.register(matName, () -> new Item(new Item.Properties().setId(ITEMS.key(matName))));
        if (ore.form == OreData.Form.INGOT) {
            String rawName = "raw_" + ore.name;
            ITEMS.register(rawName, () -> new Item(new Item.Properties().setId(ITEMS.key(rawName))));
        }

        // Tools
        String n = ore.name;
        // Pickaxe and sword are plain Items configured through Properties, while axe, hoe and
        // shovel use their item subclasses; the float pairs are the damage and attack-speed values
        // passed with the material.
        ITEMS.register(n + "_pickaxe", () -> new Item(new Item.Properties().setId(ITEMS.key(n + "_pickaxe"))
                .pickaxe(tm, 1.0F, -2.8F)));
        ITEMS.register(n + "_sword", () -> new Item(new Item.Properties().setId(ITEMS.key(n + "_sword"))
                .sword(tm, 3.0F, -2.4F)));
        ITEMS.register(n + "_axe", () -> new AxeItem(tm, 6.0F, -3.1F,
                new Item.Properties().setId(ITEMS.key(n + "_axe"))));
        ITEMS.register(n + "_hoe", () -> new HoeItem(tm, -2.0F, -1.0F,
                new Item.Properties().setId(ITEMS.key(n + "_hoe"))));
        ITEMS.register(n + "_shovel", () -> new ShovelItem(tm, 1.5F, -3.0F,
                new Item.Properties().setId(ITEMS.key(n + "_shovel"))));

        // Armor
        ITEMS.register(n + "_helmet", () -> new Item(new Item.Properties().setId(ITEMS.key(n + "_helmet"))
                .humanoidArmor(am, ArmorType.HELMET)));
        // All four armor pieces share the ore's single ArmorMaterial and differ only by ArmorType.
        ITEMS.register(n + "_chestplate", () -> new Item(new Item.Properties().setId(ITEMS.key(n + "_chestplate"))
                .humanoidArmor(am, ArmorType.CHESTPLATE)));
        ITEMS.register(n + "_leggings", () -> new Item(new Item.Properties().setId(ITEMS.key(n + "_leggings"))
                .humanoidArmor(am, ArmorType.LEGGINGS)));
        ITEMS.register(n + "_boots", () -> new Item(new Item.Properties().setId(ITEMS.key(n + "_boots"))
                .humanoidArmor(am, ArmorType.BOOTS)));
    }

    // ───────── Music Disc ─────────
    private static void registerMusicDisc() {
        // Only the song key is created here; the disc plays whatever jukebox song is registered
        // under seltedor:forge_anthem.
        ResourceKey<JukeboxSong> song = ResourceKey.create(Registries.JUKEBOX_SONG,
                Identifier.fromNamespaceAndPath(MODID, "forge_anthem"));
        ITEMS.register("music_disc_forge", () -> new Item(new Item.Properties()
                .setId(ITEMS.key("music_disc_forge"))
                .stacksTo(1)
                .rarity(Rarity.RARE)
                .jukeboxPlayable(song)));
    }

    // ───────── Helpers ─────────
    private static float blockHardness(OreData ore) {
        // Stone-variant ore hardness rises with tier; storage and raw blocks ignore this and use a
        // fixed 5.0.
        return switch (ore.tier) {
            case STONE     -> 2.0F;
            case IRON      -> 3.0F;
            case DIAMOND   -> 4.5F;
            case NETHERITE -> 5.5F;
        };
    }

    /**
     * Registers a block and a BlockItem under the same name; each props object passed here is used
     * for exactly one block, since setId writes the key into it.
     */
    private static RegistryObject<Block> registerBlock(String name, BlockBehaviour.Properties props) {
        RegistryObject<Block> block = BLOCKS.register(name, () -> new Block(props.setId(BLOCKS.key(name))));
        // block.get() sits inside the item supplier, so it is only resolved when the item entry is
        // created, after the block has been registered.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(ITEMS.key(name))));
        return block;
    }

    // ───────── Creative tab (late binding so ITEMS are populated) ─────────
    private static void registerCreativeTab() {
        TABS.register("tab", () -> CreativeModeTab.builder()
                .withTabsBefore(CreativeModeTabs.COMBAT)
                .icon(() -> {
                    // The icon is the first ore's ingot or gem; an empty OreData.ALL would make
                    // get(0) throw when the icon is built.
                    OreData first = OreData.ALL.get(0);
                    String matName = first.form == OreData.Form.INGOT ? first.name + "_ingot" : first.name + "_gem";
                    Item it = ForgeRegistries.ITEMS.getValue(
                            Identifier.fromNamespaceAndPath(MODID, matName));
                    // Falls back to an empty stack if the id is not in the item registry.
                    return it != null ? it.getDefaultInstance() : ItemStack.EMPTY;
                })
                .title(Component.translatable("itemGroup." + MODID + ".tab"))
                .displayItems((params, output) -> {
                    // Add every item in display order
                    for (OreData ore : OreData.ALL) {
                        // Listing order per ore: ore blocks, storage block, raw item and raw block
                        // with the ingot (or the gem), then tools and armor; the tool order here
                        // differs from registration order.
                        addItem(output, ore.name + "_ore");
                        if (ore.dim == OreData.Dim.OVERWORLD) addItem(output, "deepslate_" + ore.name + "_ore");
                        addItem(output, ore.name + "_block");
                        if (ore.form == OreData.Form.INGOT) {
                            addItem(output, "raw_" + ore.name);
                            addItem(output, "raw_" + ore.name + "_block");
                            addItem(output, ore.name + "_ingot");
                        } else {
                            addItem(output, ore.name + "_gem");
                        }
                        for (String tool : List.of("pickaxe","axe","shovel","hoe","sword"))
                            addItem(output, ore.name + "_" + tool);
                        for (String piece : List.of("helmet","chestplate","leggings","boots"))
                            addItem(output, ore.name + "_" + piece);
                    }
                    addItem(output, "music_disc_forge");
                })
                .build());
    }

    /**
     * Ids not present in the registry are skipped silently, so a name mismatch with registerOre
     * hides the item from the tab without any error.
     */
    private static void addItem(CreativeModeTab.Output out, String path) {
        Item it = ForgeRegistries.ITEMS.getValue(Identifier.fromNamespaceAndPath(MODID, path));
        if (it != null) out.accept(it);
    }
}
