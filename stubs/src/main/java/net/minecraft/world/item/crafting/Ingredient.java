// Stand-in for Minecraft's Ingredient: one item.
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public record Ingredient(Identifier item) {
	public static Ingredient of(ItemLike item) {
		return new Ingredient(BuiltInRegistries.ITEM.getKey(item.asItem()));
	}

	@Override
	public String toString() {
		return item.toString();
	}
}
