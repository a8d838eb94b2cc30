// Stand-in for Minecraft's block tags, by the game's ids.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public final class BlockTags {
	/**
	 * Minecraft's block tags are TagKey values, not plain ids.
	 */
	public static final Identifier MINEABLE_WITH_PICKAXE = Identifier.withDefaultNamespace("mineable/pickaxe");
	public static final Identifier STAIRS = Identifier.withDefaultNamespace("stairs");
	public static final Identifier SLABS = Identifier.withDefaultNamespace("slabs");
	public static final Identifier DOORS = Identifier.withDefaultNamespace("doors");
	public static final Identifier TRAPDOORS = Identifier.withDefaultNamespace("trapdoors");
}
