/*
 * Generates the block loot tables: most cast iron blocks drop their own item, while the slabs and
 * the door use vanilla's special tables.
 */
package net.zalvetix.castiron.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;
import net.zalvetix.castiron.block.ModBlocks;

public class ModBlockLootTableProvider extends FabricBlockLootSubProvider {
    public ModBlockLootTableProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    public void generate() {
        dropSelf(ModBlocks.CAST_IRON_BLOCK);

        dropSelf(ModBlocks.CAST_IRON_STAIRS);

        // The slab table drops two items when a double slab is broken, one otherwise.
        add(ModBlocks.CAST_IRON_SLAB, this::createSlabItemTable);

        dropSelf(ModBlocks.CAST_IRON_PLATE);

        dropSelf(ModBlocks.CAST_IRON_PLATE_STAIRS);

        add(ModBlocks.CAST_IRON_PLATE_SLAB, this::createSlabItemTable);

        dropSelf(ModBlocks.CAST_IRON_MASCARON);

        dropSelf(ModBlocks.CAST_IRON_GRATE);

        dropSelf(ModBlocks.CAST_IRON_SCREEN);

        // The door table drops only from the lower half, so breaking a two-block door yields one
        // door.
        add(ModBlocks.CAST_IRON_DOOR, this::createDoorTable);

        dropSelf(ModBlocks.CAST_IRON_TRAPDOOR);
    }
}
