// Stand-in for Fabric API's recipe provider: writes recipes and their advancements under the mod's id.
package net.fabricmc.fabric.api.datagen.v1.provider;

import static net.minecraft.data.DataProvider.array;
import static net.minecraft.data.DataProvider.json;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

public abstract class FabricRecipeProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registries;

	protected FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		this.output = output;
		this.registries = registries;
	}

	protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

	@Override
	public void run() {
		String namespace = output.getModId();
		Set<String> written = new HashSet<>();
		createRecipeProvider(registries.join(), (name, recipe, category, criteria) -> {
			String id = namespace + ":" + name;
			if (!written.add(name)) {
				throw new IllegalStateException("Duplicate recipe " + id);
			}
			output.write("data/" + namespace + "/recipe/" + name + ".json", recipe);
			JsonArray anyCriterion = new JsonArray();
			criteria.keySet().forEach(anyCriterion::add);
			// The advancement holds only the recipe's own criteria, and any one of them is enough;
			// Minecraft's recipe builders also add a has_the_recipe criterion.
			output.write("data/" + namespace + "/advancement/recipes/" + category.getFolderName() + "/" + name + ".json",
					json("parent", "minecraft:recipes/root", "criteria", criteria, "requirements", array(anyCriterion),
							"rewards", json("recipes", array(id))));
		}).buildRecipes();
	}
}
