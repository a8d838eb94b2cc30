// Stand-in for Minecraft's DataProvider, with JSON builders for the stand-in providers.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public interface DataProvider {
	void run();

	default String getName() {
		return getClass().getSimpleName();
	}

	/** An object of the given keys and values; a value that is no JSON, number or boolean is written as its text. */
	static JsonObject json(Object... keysAndValues) {
		JsonObject object = new JsonObject();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			object.add((String) keysAndValues[i], element(keysAndValues[i + 1]));
		}
		return object;
	}

	static JsonArray array(Object... values) {
		JsonArray array = new JsonArray();
		for (Object value : values) {
			array.add(element(value));
		}
		return array;
	}

	private static JsonElement element(Object value) {
		return value instanceof JsonElement element ? element
				: value instanceof Number number ? new JsonPrimitive(number)
				: value instanceof Boolean bool ? new JsonPrimitive(bool) : new JsonPrimitive(value.toString());
	}
}
