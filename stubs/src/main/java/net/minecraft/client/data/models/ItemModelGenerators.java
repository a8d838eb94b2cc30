// Stand-in for Minecraft's item model generators.
package net.minecraft.client.data.models;

import static net.minecraft.data.DataProvider.json;

import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
	private final BiConsumer<String, JsonElement> files;
	private final Map<Item, Identifier> itemModels;

	public ItemModelGenerators(BiConsumer<String, JsonElement> files, Map<Item, Identifier> itemModels) {
		this.files = files;
		this.itemModels = itemModels;
	}

	public void generateFlatItem(Item item, ModelTemplates template) {
		flatItem(item, template, location(item));
	}

	/** Writes the item's model, item/<item>, with the given texture in layer0. */
	void flatItem(Item item, ModelTemplates template, Identifier texture) {
		Identifier model = location(item);
		files.accept(modelFile(model), json("parent", template.parent, "textures", json("layer0", texture)));
		itemModels.put(item, model);
	}

	static String modelFile(Identifier model) {
		return "assets/" + model.namespace() + "/models/" + model.path() + ".json";
	}

	private static Identifier location(Item item) {
		Identifier id = BuiltInRegistries.ITEM.getKey(item);
		return Identifier.fromNamespaceAndPath(id.namespace(), "item/" + id.path());
	}
}
