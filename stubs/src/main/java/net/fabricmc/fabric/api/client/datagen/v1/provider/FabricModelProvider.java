// Stand-in for Fabric API's model provider: runs the generators, then writes each mod item's definition.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import static net.minecraft.data.DataProvider.json;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public abstract class FabricModelProvider implements DataProvider {
	private final FabricPackOutput output;

	protected FabricModelProvider(FabricPackOutput output) {
		this.output = output;
	}

	public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);

	public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

	/**
	 * run here takes no output cache, returns nothing and writes each file at once, while
	 * Minecraft's DataProvider.run takes a CachedOutput and returns a CompletableFuture.
	 */
	@Override
	public void run() {
		Map<Item, Identifier> itemModels = new HashMap<>();
		generateBlockStateModels(new BlockModelGenerators(output::write, itemModels));
		generateItemModels(new ItemModelGenerators(output::write, itemModels));
		for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
			if (id.namespace().equals(output.getModId())) {
				Item item = BuiltInRegistries.ITEM.getValue(id);
				Identifier model = itemModels.computeIfAbsent(item,
						blockItem -> BlockModelGenerators.getModelLocation(((BlockItem) blockItem).getBlock(), ""));
				output.write("assets/" + id.namespace() + "/items/" + id.path() + ".json",
						json("model", json("type", "minecraft:model", "model", model)));
			}
		}
	}
}
