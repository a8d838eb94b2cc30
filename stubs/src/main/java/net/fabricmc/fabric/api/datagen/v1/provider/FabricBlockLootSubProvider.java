// Stand-in for Fabric API's block loot table provider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import static net.minecraft.data.DataProvider.array;
import static net.minecraft.data.DataProvider.json;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public abstract class FabricBlockLootSubProvider implements DataProvider {
	private static final JsonObject SURVIVES_EXPLOSION = json("condition", "minecraft:survives_explosion");
	private final FabricPackOutput output;

	/**
	 * The registries argument is dropped here, while Fabric API's provider hands it on to
	 * Minecraft's loot code.
	 */
	protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		this.output = output;
	}

	public abstract void generate();

	protected void add(Block block, Function<Block, JsonObject> table) {
		Identifier id = BuiltInRegistries.BLOCK.getKey(block);
		output.write("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json", table.apply(block));
	}

	protected void dropSelf(Block block) {
		add(block, self -> table(item(self), SURVIVES_EXPLOSION));
	}

	/** Drops the slab, two of them when the broken block is a double slab. */
	protected JsonObject createSlabItemTable(Block slab) {
		JsonObject entry = item(slab);
		entry.add("functions", array(
				json("function", "minecraft:set_count", "count", 2.0, "add", false,
						"conditions", array(hasState(slab, "type", "double"))),
				json("function", "minecraft:explosion_decay")));
		return table(entry);
	}

	/** Drops the door from its lower half only. */
	protected JsonObject createDoorTable(Block door) {
		JsonObject entry = item(door);
		entry.add("conditions", array(hasState(door, "half", "lower")));
		return table(entry, SURVIVES_EXPLOSION);
	}

	@Override
	public void run() {
		generate();
	}

	private static JsonObject table(JsonObject entry, JsonObject... poolConditions) {
		JsonObject pool = json("rolls", 1.0, "bonus_rolls", 0.0, "entries", array(entry));
		if (poolConditions.length > 0) {
			pool.add("conditions", array((Object[]) poolConditions));
		}
		// Only type and pools are written; Minecraft's loot table provider also gives each table a
		// random_sequence named after its id.
		return json("type", "minecraft:block", "pools", array(pool));
	}

	private static JsonObject item(Block block) {
		return json("type", "minecraft:item", "name", BuiltInRegistries.ITEM.getKey(block.asItem()));
	}

	private static JsonObject hasState(Block block, String property, String value) {
		return json("condition", "minecraft:block_state_property", "block", BuiltInRegistries.BLOCK.getKey(block),
				"properties", json(property, value));
	}
}
