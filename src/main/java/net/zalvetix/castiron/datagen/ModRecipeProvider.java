/*
 * Generates the mod's recipe data through the Fabric data generator. The provider is built with a
 * future of registry lookups, and createRecipeProvider later hands back an anonymous vanilla
 * RecipeProvider whose buildRecipes writes every recipe to the given output. Iron and cast iron
 * blocks turn into each other in a furnace or blast furnace, cast iron blocks are cut into shape
 * variants on a stonecutter, and crafting recipes link ingots, blocks, stairs, slabs, doors,
 * trapdoors, plates, grates and screens. Each builder chain must end in save or nothing is
 * written, and the grate made from screens is saved under its own name so it does not clash with
 * the block-made grate, which takes its result's default id.
 */
package net.zalvetix.castiron.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.zalvetix.castiron.block.ModBlocks;
import net.zalvetix.castiron.item.ModItems;

/**
 * getName supplies the label the generator reports for this provider.
 */
public class ModRecipeProvider extends FabricRecipeProvider {

    /**
     * The registries future goes to the Fabric superclass, which resolves it before asking
     * createRecipeProvider for recipes.
     */
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Binds a new vanilla RecipeProvider to the resolved registries and the output sink; every
     * helper used below comes from that vanilla class, and this.output inside it is the sink
     * passed here.
     */
    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        return new RecipeProvider(registries, output) {
            // The calls here do not depend on each other's order; what matters is that no two
            // saved recipes end up with the same id.
            @Override
            public void buildRecipes() {
                // The furnace helpers take a list of inputs and make one recipe per entry, so a
                // single-entry list gives exactly one recipe; this list is reused for both
                // smelting and blasting.
                List<ItemLike> IRON_BLOCK_TO_CAST_IRON_BLOCK_SMELTING = List.of(Blocks.IRON_BLOCK);
                // Reverse direction, shared by the furnace and blast-furnace reverse recipes.
                List<ItemLike> CAST_IRON_BLOCK_TO_IRON_BLOCK_SMELTING = List.of(ModBlocks.CAST_IRON_BLOCK);

                // smeltings
                this.oreSmelting(
                        IRON_BLOCK_TO_CAST_IRON_BLOCK_SMELTING,
                        RecipeCategory.BUILDING_BLOCKS,
                        CookingBookCategory.BLOCKS,
                        ModBlocks.CAST_IRON_BLOCK,
                        0.1f,
                        200,
                        "smelting_iron_block_into_ci_block"
                );

                // The reverse recipe gives 0.0 experience against 0.1 for the forward one, so
                // cycling a block back and forth pays out only on the iron-to-cast-iron step; 200
                // ticks is 10 seconds at 20 ticks per second.
                this.oreSmelting(
                        CAST_IRON_BLOCK_TO_IRON_BLOCK_SMELTING,
                        RecipeCategory.BUILDING_BLOCKS,
                        CookingBookCategory.BLOCKS,
                        Blocks.IRON_BLOCK,
                        0.0f,
                        200,
                        "smelting_ci_block_into_iron_block"
                );

                // Blasting takes 100 ticks, half of smelting's 200, so 5 seconds instead of 10,
                // with the same 0.1 experience.
                this.oreBlasting(
                        IRON_BLOCK_TO_CAST_IRON_BLOCK_SMELTING,
                        RecipeCategory.BUILDING_BLOCKS,
                        CookingBookCategory.BLOCKS,
                        ModBlocks.CAST_IRON_BLOCK,
                        0.1f,
                        100,
                        "blasting_iron_block_into_ci_block"
                );

                // Blast-furnace reverse: 100 ticks and no experience.
                this.oreBlasting(
                        CAST_IRON_BLOCK_TO_IRON_BLOCK_SMELTING,
                        RecipeCategory.BUILDING_BLOCKS,
                        CookingBookCategory.BLOCKS,
                        Blocks.IRON_BLOCK,
                        0.0f,
                        100,
                        "blasting_ci_block_into_iron_block"
                );

                // cutting with a stonecutter
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_STAIRS, ModBlocks.CAST_IRON_BLOCK, 1);
                // The count is the output per input block: a slab is half a block, so one block
                // gives 2, where stairs give 1.
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_SLAB, ModBlocks.CAST_IRON_BLOCK, 2);
                // Four plates per block on the stonecutter.
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_PLATE, ModBlocks.CAST_IRON_BLOCK, 4);
                // Four plate stairs per block equals cutting the block into 4 plates and then 1
                // stair from each plate.
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_PLATE_STAIRS, ModBlocks.CAST_IRON_BLOCK, 4);
                // Eight plate slabs per block matches the two-step route: 1 block gives 4 plates,
                // and each plate gives 2 slabs, 4 × 2 = 8.
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_PLATE_SLAB, ModBlocks.CAST_IRON_BLOCK, 8);
                // Grates and mascarons are both cut at 4 per block.
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_GRATE, ModBlocks.CAST_IRON_BLOCK, 4);
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_MASCARON, ModBlocks.CAST_IRON_BLOCK, 4);
                // Same result as the block-based plate-stairs entry but from a different base;
                // vanilla builds stonecutter recipe names from both result and base, so the two
                // ids do not collide.
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_PLATE_STAIRS, ModBlocks.CAST_IRON_PLATE, 1);
                // One plate gives 2 plate slabs, half-block sizing as with the full slab.
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_PLATE_SLAB, ModBlocks.CAST_IRON_PLATE, 2);

                // shapeless recipes
                // 1 cast iron block -> 9 cast iron ingots
                this.shapeless(RecipeCategory.MISC, ModItems.CAST_IRON_INGOT, 9)
                        .requires(ModBlocks.CAST_IRON_BLOCK)
                        .unlockedBy(getHasName(ModBlocks.CAST_IRON_BLOCK), has(ModBlocks.CAST_IRON_BLOCK))
                        .save(this.output);

                // shaped recipes
                // ingots -> cast iron block
                this.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_BLOCK)
                        .pattern("RRR")
                        .pattern("RRR")
                        .pattern("RRR")
                        .define('R', ModItems.CAST_IRON_INGOT)
                        .unlockedBy(getHasName(ModItems.CAST_IRON_INGOT), has(ModItems.CAST_IRON_INGOT))
                        .save(this.output);

                // stair crafting
                this.stairBuilder(ModBlocks.CAST_IRON_STAIRS, Ingredient.of(ModBlocks.CAST_IRON_BLOCK))
                        .unlockedBy(getHasName(ModBlocks.CAST_IRON_BLOCK), has(ModBlocks.CAST_IRON_BLOCK))
                        .save(this.output);
                // stairBuilder only returns a builder, so unlockedBy and save still have to be
                // chained, as for the block stairs above.
                this.stairBuilder(ModBlocks.CAST_IRON_PLATE_STAIRS, Ingredient.of(ModBlocks.CAST_IRON_PLATE))
                        .unlockedBy(getHasName(ModBlocks.CAST_IRON_PLATE), has(ModBlocks.CAST_IRON_PLATE))
                        .save(this.output);

                // slab crafting
                this.slab(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_SLAB, ModBlocks.CAST_IRON_BLOCK);
                // Unlike stairBuilder, slab attaches its unlock condition and saves the recipe
                // itself, so nothing is chained; it makes 6 slabs from a row of 3 inputs.
                this.slab(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_PLATE_SLAB, ModBlocks.CAST_IRON_PLATE);

                // door crafting
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_DOOR)
                        .pattern("RR ")
                        .pattern("RR ")
                        .pattern("RR ")
                        .define('R', ModItems.CAST_IRON_INGOT)
                        .unlockedBy(getHasName(ModItems.CAST_IRON_INGOT), has(ModItems.CAST_IRON_INGOT))
                        .save(this.output);

                // trapdoor crafting
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_TRAPDOOR)
                        .pattern("RR ")
                        .pattern("RR ")
                        .define('R', ModItems.CAST_IRON_INGOT)
                        .unlockedBy(getHasName(ModItems.CAST_IRON_INGOT), has(ModItems.CAST_IRON_INGOT))
                        .save(this.output);

                // cast iron plate crafting
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_PLATE, 4)
                        .pattern("RR ")
                        .pattern("RR ")
                        .define('R', ModBlocks.CAST_IRON_BLOCK)
                        .unlockedBy(getHasName(ModBlocks.CAST_IRON_BLOCK), has(ModBlocks.CAST_IRON_BLOCK))
                        .save(this.output);

                // cast iron grate crafting
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_GRATE, 4)
                        .pattern(" R ")
                        .pattern("R R")
                        .pattern(" R ")
                        .define('R', ModBlocks.CAST_IRON_BLOCK)
                        .unlockedBy(getHasName(ModBlocks.CAST_IRON_BLOCK), has(ModBlocks.CAST_IRON_BLOCK))
                        .save(this.output);

                // screen crafting
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_SCREEN, 6)
                        .requires(ModBlocks.CAST_IRON_GRATE)
                        .unlockedBy(getHasName(ModBlocks.CAST_IRON_GRATE), has(ModBlocks.CAST_IRON_GRATE))
                        .save(this.output);

                // grate crafting from screen
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_GRATE)
                        .pattern("RRR")
                        .pattern("RRR")
                        .define('R', ModBlocks.CAST_IRON_SCREEN)
                        .unlockedBy(getHasName(ModBlocks.CAST_IRON_SCREEN), has(ModBlocks.CAST_IRON_SCREEN))
                        .save(this.output, "putting_screens_together_to_make_a_grate");
            }
        };
    }

    /**
     * Used as this provider's label in data-generation output and logs.
     */
    @Override
    public String getName() {
        return "Cast Iron Recipes";
    }
}
