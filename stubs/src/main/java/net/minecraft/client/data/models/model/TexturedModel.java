// Stand-in for Minecraft's textured models: a parent model and its texture slots.
package net.minecraft.client.data.models.model;

import static net.minecraft.data.DataProvider.json;

import java.util.function.Function;

import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;

public enum TexturedModel {
	COLUMN_ALT("minecraft:block/cube_column", texture -> json("side", texture, "end", texture + "_top"));

	public final String parent;
	private final Function<Identifier, JsonObject> textures;

	TexturedModel(String parent, Function<Identifier, JsonObject> textures) {
		this.parent = parent;
		this.textures = textures;
	}

	public JsonObject textures(Identifier texture) {
		return textures.apply(texture);
	}
}
