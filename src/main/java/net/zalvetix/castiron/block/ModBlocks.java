/*
 * Creates and registers the mod's blocks, each paired with a block item under the same mod
 * identifier, and puts eleven of them in the building blocks creative tab. Every block is a static
 * field built by registerBlock during class initialization, so the first touch of the class
 * registers them all. registerModBlocks forces that load and hooks the tab listener. The datagen
 * providers read these fields and resolve their keys through getRK, which works only after that
 * initialization.
 */
package net.zalvetix.castiron.block;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WaterloggedTransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.zalvetix.castiron.CastIron;

public class ModBlocks {
    /**
     * Rotated pillar, so the block carries an axis state; strength(5f, 6f) sets destroy time 5 and
     * blast resistance 6, and requiresCorrectToolForDrops means nothing drops unless a correct
     * tool is used, which the pickaxe tag in ModBlockTagsProvider supplies.
     */
    public static final Block CAST_IRON_BLOCK = registerBlock(
            "cast_iron_block",
            RotatedPillarBlock::new,
            BlockBehaviour.Properties.of().strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .instrument(NoteBlockInstrument.IRON_XYLOPHONE)
                    .sound(SoundType.IRON)
    );
    /**
     * The stair factory reads CAST_IRON_BLOCK.defaultBlockState() while this static initializer
     * runs, so CAST_IRON_BLOCK must stay declared above; placed below, that field would still be
     * null and class loading would fail with a NullPointerException.
     */
    public static final Block CAST_IRON_STAIRS = registerBlock(
            "cast_iron_stairs",
            (props) -> new StairBlock(CAST_IRON_BLOCK.defaultBlockState(), props),
            BlockBehaviour.Properties.of().strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .sound(SoundType.IRON)
    );
    public static final Block CAST_IRON_SLAB = registerBlock(
            "cast_iron_slab",
            SlabBlock::new,
            BlockBehaviour.Properties.of().strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .sound(SoundType.IRON)
    );
    public static final Block CAST_IRON_PLATE = registerBlock(
            "cast_iron_plate",
            Block::new,
            BlockBehaviour.Properties.of().strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .instrument(NoteBlockInstrument.IRON_XYLOPHONE)
                    .sound(SoundType.IRON)
    );
    /**
     * Same ordering rule as the cast iron stairs: CAST_IRON_PLATE must be initialized first
     * because its default state becomes this stair's base state.
     */
    public static final Block CAST_IRON_PLATE_STAIRS = registerBlock(
            "cast_iron_plate_stairs",
            (props) -> new StairBlock(CAST_IRON_PLATE.defaultBlockState(), props),
            BlockBehaviour.Properties.of().strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .sound(SoundType.IRON)
    );
    public static final Block CAST_IRON_PLATE_SLAB = registerBlock(
            "cast_iron_plate_slab",
            SlabBlock::new,
            BlockBehaviour.Properties.of().strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .sound(SoundType.IRON)
    );
    public static final Block CAST_IRON_MASCARON = registerBlock(
            "cast_iron_mascaron",
            RotatedPillarBlock::new,
            BlockBehaviour.Properties.of().strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .instrument(NoteBlockInstrument.IRON_XYLOPHONE)
                    .sound(SoundType.IRON)
    );
    /**
     * Strength 3 makes this quicker to break than the solid pieces; noOcclusion plus the
     * Blocks::never predicates stop mob spawning on it, redstone conduction, suffocation and view
     * blocking, fitting a see-through waterloggable block.
     */
    public static final Block CAST_IRON_GRATE = registerBlock(
            "cast_iron_grate",
            WaterloggedTransparentBlock::new,
            BlockBehaviour.Properties.of().strength(3f,6f)
                    .requiresCorrectToolForDrops()
                    .noOcclusion()
                    .mapColor(MapColor.DEEPSLATE)
                    .sound(SoundType.COPPER_GRATE)
                    .isValidSpawn(Blocks::never)
                    .isRedstoneConductor(Blocks::never)
                    .isSuffocating(Blocks::never)
                    .isViewBlocking(Blocks::never)
    );
    /**
     * Bars-shaped panel that links to neighbours; destroy time 0.5 makes it far faster to break
     * than the other cast iron blocks, with blast resistance 3.
     */
    public static final Block CAST_IRON_SCREEN = registerBlock(
            "cast_iron_screen",
            IronBarsBlock::new,
            BlockBehaviour.Properties.of().strength(0.5f,3f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .noOcclusion()
                    .sound(SoundType.COPPER_GRATE)
    );
    /**
     * Single-argument strength sets both destroy time and blast resistance to 3;
     * BlockSetType.STONE supplies the open and close sounds and opening behaviour.
     */
    public static final Block CAST_IRON_DOOR = registerBlock(
            "cast_iron_door",
            (props) -> new DoorBlock(BlockSetType.STONE, props),
            BlockBehaviour.Properties.of().strength(3f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .noOcclusion()
                    .sound(SoundType.COPPER_GRATE)
    );
    public static final Block CAST_IRON_TRAPDOOR = registerBlock(
            "cast_iron_trapdoor",
            (props) -> new TrapDoorBlock(BlockSetType.STONE, props),
            BlockBehaviour.Properties.of().strength(3f)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.DEEPSLATE)
                    .noOcclusion()
                    .sound(SoundType.COPPER_GRATE)
                    .isValidSpawn(Blocks::never)
    );

    // Stand-in base block for the cast iron stairs and slab model family
    public static final Block CAST_IRON_BLOCK_STANDIN = registerBlock(
            "cast_iron_block_standin",
            Block::new,
            BlockBehaviour.Properties.of().strength(0,0)
                    .mapColor(MapColor.DEEPSLATE)
                    .sound(SoundType.IRON)
    );

    /**
     * Sets the block resource key from CastIron.MOD_ID and name on the properties before the
     * factory runs, so the block is built already carrying its id; then registers the block item,
     * then the block under the same identifier, returning the registered block for the field.
     */
    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> blockFactory, BlockBehaviour.Properties settings) {
        Block block = blockFactory.apply(settings.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(CastIron.MOD_ID, name))));
        registerBlockItem(name, block);
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath(CastIron.MOD_ID, name), block);
    }
    /**
     * useBlockDescriptionPrefix makes the item take its name from the block's translation key; the
     * item key mirrors the block identifier.
     */
    private static void registerBlockItem(String name, Block block) {
        Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(CastIron.MOD_ID, name),
                new BlockItem(block, new Item.Properties().useBlockDescriptionPrefix()
                        .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(CastIron.MOD_ID, name)))));
    }

    /**
     * Calling this static method initializes the class, running every registerBlock above; the
     * listener then appends blocks to the tab in the order accepted here. CAST_IRON_BLOCK_STANDIN
     * is registered but not added here.
     */
    public static void registerModBlocks() {
        CastIron.LOGGER.info("Registering Mod Blocks for " + CastIron.MOD_ID);
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(entries -> {
            entries.accept(CAST_IRON_BLOCK);
            entries.accept(CAST_IRON_STAIRS);
            entries.accept(CAST_IRON_SLAB);
            entries.accept(CAST_IRON_PLATE);
            entries.accept(CAST_IRON_PLATE_STAIRS);
            entries.accept(CAST_IRON_PLATE_SLAB);
            entries.accept(CAST_IRON_MASCARON);
            entries.accept(CAST_IRON_GRATE);
            entries.accept(CAST_IRON_SCREEN);
            entries.accept(CAST_IRON_DOOR);
            entries.accept(CAST_IRON_TRAPDOOR);
        });
    }

    /**
     * Optional.get throws NoSuchElementException for a block absent from the block registry, so
     * pass only blocks registerBlock has already registered.
     */
    public static ResourceKey<Block> getRK(Block block) {
        return BuiltInRegistries.BLOCK.getResourceKey(block).get();
    }
}
