/*
 * Writes block tag data that gives the cast iron blocks vanilla behaviours, turning each block
 * into its registry key through ModBlocks.getRK, which needs ModBlocks to have finished
 * registering.
 */
package net.zalvetix.castiron.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.BlockTags;
import net.zalvetix.castiron.block.ModBlocks;

public class ModBlockTagsProvider extends FabricTagsProvider.BlockTagsProvider {
    public ModBlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Listing a block here makes a pickaxe its correct tool; since each of these blocks sets
        // requiresCorrectToolForDrops, leaving one out would stop it dropping anything when mined.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_BLOCK))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_STAIRS))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_SLAB))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_PLATE))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_PLATE_STAIRS))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_PLATE_SLAB))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_MASCARON))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_GRATE))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_SCREEN))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_DOOR))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_TRAPDOOR));

        // The stairs, slabs, doors and trapdoors tags let vanilla logic that checks these tags
        // treat the mod's pieces like the built-in ones.
        tag(BlockTags.STAIRS)
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_STAIRS))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_PLATE_STAIRS));

        tag(BlockTags.SLABS)
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_SLAB))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_PLATE_SLAB));

        tag(BlockTags.TRAPDOORS)
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_TRAPDOOR));

        tag(BlockTags.DOORS)
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_DOOR));
    }
}
