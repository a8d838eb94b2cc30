// Stand-in for Minecraft's recipe categories.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
	BUILDING_BLOCKS("building"), MISC("misc");

	private final String craftingCategory;

	RecipeCategory(String craftingCategory) {
		this.craftingCategory = craftingCategory;
	}

	/** The advancement folder: the name in lower case. */
	public String getFolderName() {
		return name().toLowerCase(Locale.ROOT);
	}

	public String craftingCategory() {
		return craftingCategory;
	}
}
