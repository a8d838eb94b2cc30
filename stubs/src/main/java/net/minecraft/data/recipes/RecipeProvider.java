// Stand-in for Minecraft's RecipeProvider and its recipe builders.
package net.minecraft.data.recipes;

import static net.minecraft.data.DataProvider.array;
import static net.minecraft.data.DataProvider.json;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
	protected final RecipeOutput output;

	/**
	 * The registries argument is not kept here, while Minecraft's provider stores it.
	 */
	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
		this.output = output;
	}

	public abstract void buildRecipes();

	protected static String getHasName(ItemLike item) {
		return "has_" + id(item).path();
	}

	protected JsonObject has(ItemLike item) {
		return json("trigger", "minecraft:inventory_changed",
				"conditions", json("items", array(json("items", id(item)))));
	}

	public RecipeBuilder shaped(RecipeCategory category, ItemLike result) {
		return shaped(category, result, 1);
	}

	public RecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
		return new RecipeBuilder(category, result, count,
				json("type", "minecraft:crafting_shaped", "category", category.craftingCategory()));
	}

	public RecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
		return new RecipeBuilder(category, result, count,
				json("type", "minecraft:crafting_shapeless", "category", category.craftingCategory()));
	}

	public RecipeBuilder stairBuilder(ItemLike stairs, Ingredient material) {
		return shaped(RecipeCategory.BUILDING_BLOCKS, stairs, 4).define('#', material)
				.pattern("#  ").pattern("## ").pattern("###");
	}

	public void slab(RecipeCategory category, ItemLike slab, ItemLike material) {
		shaped(category, slab, 6).define('#', material).pattern("###")
				.unlockedBy(getHasName(material), has(material)).save(output);
	}

	public void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike material, int count) {
		new RecipeBuilder(category, result, count, json("type", "minecraft:stonecutting", "ingredient", id(material)))
				.unlockedBy(getHasName(material), has(material))
				.save(output, id(result).path() + "_from_" + id(material).path() + "_stonecutting");
	}

	public void oreSmelting(List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory cookingCategory,
							ItemLike result, float experience, int cookingTime, String group) {
		oreCooking("smelting", ingredients, category, cookingCategory, result, experience, cookingTime, group);
	}

	public void oreBlasting(List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory cookingCategory,
							ItemLike result, float experience, int cookingTime, String group) {
		oreCooking("blasting", ingredients, category, cookingCategory, result, experience, cookingTime, group);
	}

	private void oreCooking(String type, List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory cookingCategory,
							ItemLike result, float experience, int cookingTime, String group) {
		for (ItemLike ingredient : ingredients) {
			new RecipeBuilder(category, result, 1, json("type", "minecraft:" + type,
					"category", cookingCategory.getSerializedName(), "group", group, "ingredient", id(ingredient),
					"experience", experience, "cookingtime", cookingTime))
					.unlockedBy(getHasName(ingredient), has(ingredient))
					.save(output, id(result).path() + "_from_" + type + "_" + id(ingredient).path());
		}
	}

	private static Identifier id(ItemLike item) {
		return BuiltInRegistries.ITEM.getKey(item.asItem());
	}

	public static final class RecipeBuilder {
		private final RecipeCategory category;
		private final ItemLike result;
		private final int count;
		private final JsonObject recipe;
		private final JsonArray pattern = new JsonArray();
		private final JsonObject key = new JsonObject();
		private final JsonArray ingredients = new JsonArray();
		private final JsonObject criteria = new JsonObject();

		private RecipeBuilder(RecipeCategory category, ItemLike result, int count, JsonObject recipe) {
			this.category = category;
			this.result = result;
			this.count = count;
			this.recipe = recipe;
		}

		/**
		 * Rows of differing width are accepted here, where Minecraft's shaped builder throws.
		 */
		public RecipeBuilder pattern(String row) {
			pattern.add(row);
			return this;
		}

		public RecipeBuilder define(char symbol, ItemLike item) {
			return define(symbol, Ingredient.of(item));
		}

		/**
		 * A symbol defined twice overwrites its entry here, where Minecraft's shaped builder
		 * throws.
		 */
		public RecipeBuilder define(char symbol, Ingredient ingredient) {
			key.addProperty(String.valueOf(symbol), ingredient.toString());
			return this;
		}

		public RecipeBuilder requires(ItemLike item) {
			ingredients.add(Ingredient.of(item).toString());
			return this;
		}

		public RecipeBuilder unlockedBy(String name, JsonObject criterion) {
			criteria.add(name, criterion);
			return this;
		}

		public void save(RecipeOutput output) {
			save(output, id(result).path());
		}

		/**
		 * Nothing is checked here: Minecraft's builders throw when no unlock criterion was given,
		 * and its shaped builder when a pattern symbol has no key or a key goes unused.
		 */
		public void save(RecipeOutput output, String name) {
			if (!pattern.isEmpty()) {
				recipe.add("pattern", pattern);
				recipe.add("key", key);
			}
			if (!ingredients.isEmpty()) {
				recipe.add("ingredients", ingredients);
			}
			recipe.add("result", json("count", count, "id", id(result)));
			output.accept(name, recipe, category, criteria);
		}
	}
}
