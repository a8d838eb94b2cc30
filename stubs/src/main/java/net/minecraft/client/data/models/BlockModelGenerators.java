// Stand-in for Minecraft's block model generators; rotations are left out.
package net.minecraft.client.data.models;

import static net.minecraft.data.DataProvider.array;
import static net.minecraft.data.DataProvider.json;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
	private static final List<String> SIDES = List.of("north", "east", "south", "west");
	private final BiConsumer<String, JsonElement> files;
	private final Map<Item, Identifier> itemModels;
	private final ItemModelGenerators items;

	public BlockModelGenerators(BiConsumer<String, JsonElement> files, Map<Item, Identifier> itemModels) {
		this.files = files;
		this.itemModels = itemModels;
		this.items = new ItemModelGenerators(files, itemModels);
	}

	/** The block's model or texture, block/<block><suffix>. */
	public static Identifier getModelLocation(Block block, String suffix) {
		Identifier id = BuiltInRegistries.BLOCK.getKey(block);
		return Identifier.fromNamespaceAndPath(id.namespace(), "block/" + id.path() + suffix);
	}

	public void createAxisAlignedPillarBlock(Block block, TexturedModel model) {
		Identifier column = model(block, "", model.parent, model.textures(getModelLocation(block, "")));
		// All three axes get the same column model with no rotation, so axis=x and axis=z look
		// like axis=y, while Minecraft rotates the column for those two axes.
		variants(block, "axis=x", column, "axis=y", column, "axis=z", column);
	}

	public void createTrivialCube(Block block) {
		cube(block);
	}

	public BlockFamilyProvider family(Block base) {
		return new BlockFamilyProvider(base, cube(base));
	}

	public void createBarsAndItem(Block block) {
		Identifier texture = getModelLocation(block, "");
		JsonObject textures = json("bars", texture, "edge", texture);
		for (String part : List.of("post_ends", "post", "cap", "cap_alt", "side", "side_alt")) {
			model(block, "_" + part, "minecraft:block/iron_bars_" + part, textures);
		}
		JsonArray multipart = array(json("apply", json("model", getModelLocation(block, "_post_ends"))),
				json("when", connectedOnly(null), "apply", json("model", getModelLocation(block, "_post"))));
		// The cap and side models for east and west get no y rotation here, while Minecraft's iron
		// bars turn those models by 90 degrees.
		for (String side : SIDES) {
			String alt = side.equals("south") || side.equals("west") ? "_alt" : "";
			multipart.add(json("when", connectedOnly(side), "apply", json("model", getModelLocation(block, "_cap" + alt))));
			multipart.add(json("when", json(side, "true"), "apply", json("model", getModelLocation(block, "_side" + alt))));
		}
		state(block, json("multipart", multipart));
		items.flatItem(block.asItem(), ModelTemplates.FLAT_ITEM, texture);
	}

	public void createDoor(Block block) {
		JsonObject textures = json("top", getModelLocation(block, "_top"), "bottom", getModelLocation(block, "_bottom"));
		JsonObject variants = new JsonObject();
		for (String half : List.of("lower", "upper")) {
			for (String hinge : List.of("left", "right")) {
				for (String open : List.of("false", "true")) {
					String part = (half.equals("lower") ? "_bottom_" : "_top_") + hinge + (open.equals("true") ? "_open" : "");
					// The variant keys leave out facing, so every door points one way, while
					// Minecraft's door states also key on facing and rotate the models to match.
					variants.add("half=" + half + ",hinge=" + hinge + ",open=" + open,
							json("model", model(block, part, "minecraft:block/door" + part, textures)));
				}
			}
		}
		state(block, json("variants", variants));
		items.generateFlatItem(block.asItem(), ModelTemplates.FLAT_ITEM);
	}

	public void createTrapdoor(Block block) {
		JsonObject textures = json("texture", getModelLocation(block, ""));
		Identifier top = model(block, "_top", "minecraft:block/template_orientable_trapdoor_top", textures);
		Identifier bottom = model(block, "_bottom", "minecraft:block/template_orientable_trapdoor_bottom", textures);
		Identifier open = model(block, "_open", "minecraft:block/template_orientable_trapdoor_open", textures);
		// As with doors, facing is left out of these keys, so no trapdoor variant is rotated.
		variants(block, "half=bottom,open=false", bottom, "half=top,open=false", top,
				"half=bottom,open=true", open, "half=top,open=true", open);
		itemModels.put(block.asItem(), bottom);
	}

	/** Stairs and slabs of a base block, textured with the base's texture. */
	public class BlockFamilyProvider {
		private final Identifier fullBlock;
		private final JsonObject textures;

		private BlockFamilyProvider(Block base, Identifier fullBlock) {
			Identifier texture = getModelLocation(base, "");
			this.fullBlock = fullBlock;
			this.textures = json("bottom", texture, "top", texture, "side", texture);
		}

		public BlockFamilyProvider stairs(Block stairs) {
			Identifier inner = model(stairs, "_inner", "minecraft:block/inner_stairs", textures);
			Identifier outer = model(stairs, "_outer", "minecraft:block/outer_stairs", textures);
			// Only shape is keyed here, while Minecraft's stairs also key on facing and half and
			// rotate the models for them.
			variants(stairs, "shape=straight", model(stairs, "", "minecraft:block/stairs", textures),
					"shape=inner_left", inner, "shape=inner_right", inner, "shape=outer_left", outer, "shape=outer_right", outer);
			return this;
		}

		public BlockFamilyProvider slab(Block slab) {
			variants(slab, "type=bottom", model(slab, "", "minecraft:block/slab", textures),
					"type=top", model(slab, "_top", "minecraft:block/slab_top", textures), "type=double", fullBlock);
			return this;
		}
	}

	private Identifier cube(Block block) {
		Identifier cube = model(block, "", "minecraft:block/cube_all", json("all", getModelLocation(block, "")));
		variants(block, "", cube);
		return cube;
	}

	private Identifier model(Block block, String suffix, String parent, JsonObject textures) {
		Identifier model = getModelLocation(block, suffix);
		files.accept(ItemModelGenerators.modelFile(model), json("parent", parent, "textures", textures));
		return model;
	}

	/** Each property string is followed by the model it picks. */
	private void variants(Block block, Object... statesAndModels) {
		JsonObject variants = new JsonObject();
		for (int i = 0; i < statesAndModels.length; i += 2) {
			variants.add((String) statesAndModels[i], json("model", statesAndModels[i + 1]));
		}
		state(block, json("variants", variants));
	}

	private void state(Block block, JsonObject state) {
		Identifier id = BuiltInRegistries.BLOCK.getKey(block);
		files.accept("assets/" + id.namespace() + "/blockstates/" + id.path() + ".json", state);
	}

	/** The condition that only the given side connects; with null, that none does. */
	private static JsonObject connectedOnly(String connected) {
		JsonObject when = new JsonObject();
		SIDES.forEach(side -> when.addProperty(side, String.valueOf(side.equals(connected))));
		return when;
	}
}
