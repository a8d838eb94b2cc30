// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
	public static final Block IRON_BLOCK = register("iron_block");

	private static Block register(String name) {
		Identifier id = Identifier.withDefaultNamespace(name);
		Block block = Registry.register(BuiltInRegistries.BLOCK, id,
				new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
		// Minecraft registers a block's item in Items, not in Blocks; here each block's BlockItem
		// is registered right after it.
		Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block,
				new Item.Properties().useBlockDescriptionPrefix().setId(ResourceKey.create(Registries.ITEM, id))));
		return block;
	}

	public static boolean never(BlockState state) {
		return false;
	}
}
