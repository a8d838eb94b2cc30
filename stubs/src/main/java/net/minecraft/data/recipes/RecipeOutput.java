// Stand-in for Minecraft's RecipeOutput.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

public interface RecipeOutput {
	/**
	 * Minecraft's RecipeOutput takes a recipe key, recipe and advancement, not JSON.
	 */
	void accept(String name, JsonObject recipe, RecipeCategory category, JsonObject criteria);
}
