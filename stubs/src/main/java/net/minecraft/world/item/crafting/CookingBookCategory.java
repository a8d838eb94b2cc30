// Stand-in for Minecraft's cooking book categories.
package net.minecraft.world.item.crafting;

import java.util.Locale;

public enum CookingBookCategory {
	BLOCKS;

	public String getSerializedName() {
		return name().toLowerCase(Locale.ROOT);
	}
}
