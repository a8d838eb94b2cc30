/*
 * Generates block state, block model and item model files for the cast iron blocks and the cast
 * iron ingot, picking a generator that fits each block class registered in ModBlocks.
 */
package net.zalvetix.castiron.datagen;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TexturedModel;
import net.zalvetix.castiron.block.ModBlocks;
import net.zalvetix.castiron.item.ModItems;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(BlockModelGenerators blockModelGenerators) {
        // COLUMN_ALT textures the pillar with separate side and end images, and
        // createAxisAlignedPillarBlock maps each axis state of the RotatedPillarBlock to a rotated
        // model.
        blockModelGenerators.createAxisAlignedPillarBlock(ModBlocks.CAST_IRON_BLOCK, TexturedModel.COLUMN_ALT);
        // Stairs and slab models reuse the texture of the family's base block, so these cast iron
        // ones are textured from CAST_IRON_BLOCK_STANDIN rather than from the pillar model above.
        blockModelGenerators.family(ModBlocks.CAST_IRON_BLOCK_STANDIN)
                .stairs(ModBlocks.CAST_IRON_STAIRS)
                .slab(ModBlocks.CAST_IRON_SLAB);

        blockModelGenerators.family(ModBlocks.CAST_IRON_PLATE)
                .stairs(ModBlocks.CAST_IRON_PLATE_STAIRS)
                .slab(ModBlocks.CAST_IRON_PLATE_SLAB);

        blockModelGenerators.createAxisAlignedPillarBlock(ModBlocks.CAST_IRON_MASCARON, TexturedModel.COLUMN_ALT);

        blockModelGenerators.createTrivialCube(ModBlocks.CAST_IRON_GRATE);
        blockModelGenerators.createBarsAndItem(ModBlocks.CAST_IRON_SCREEN);
        blockModelGenerators.createDoor(ModBlocks.CAST_IRON_DOOR);
        blockModelGenerators.createTrapdoor(ModBlocks.CAST_IRON_TRAPDOOR);
    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerators) {
        itemModelGenerators.generateFlatItem(ModItems.CAST_IRON_INGOT, ModelTemplates.FLAT_ITEM);
    }
}
