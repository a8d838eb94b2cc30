// Stand-in for Minecraft's creative tabs, by their ids.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public final class CreativeModeTabs {
	public static final Identifier BUILDING_BLOCKS = Identifier.withDefaultNamespace("building_blocks");
	public static final Identifier INGREDIENTS = Identifier.withDefaultNamespace("ingredients");
}
