// Stand-in for Fabric Loader starting the game (and, with fabric-api.datagen set, Fabric API's datagen run).
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public final class StandInHost {
	public static void main(String[] args) throws Exception {
		JsonObject mod = start();
		if (System.getProperty("fabric-api.datagen") != null) {
			runDataGeneration(mod, Path.of(System.getProperty("fabric-api.datagen.output-dir")));
		} else {
			report(mod).forEach(System.out::println);
		}
	}

	/** Initializes each `main` entrypoint; returns fabric.mod.json. */
	public static JsonObject start() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		for (ModInitializer initializer : entrypoints(mod, "main", ModInitializer.class)) {
			initializer.onInitialize();
		}
		return mod;
	}

	public static void runDataGeneration(JsonObject mod, Path outputFolder) throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator(outputFolder, mod.get("id").getAsString());
		for (DataGeneratorEntrypoint entrypoint : entrypoints(mod, "fabric-datagen", DataGeneratorEntrypoint.class)) {
			entrypoint.onInitializeDataGenerator(generator);
		}
		generator.run();
	}

	/** The mod's registered counts, then each creative tab with entries: an entry a line, with its English name. */
	public static List<String> report(JsonObject mod) throws Exception {
		String modId = mod.get("id").getAsString();
		JsonObject lang = read("assets/" + modId + "/lang/en_us.json");
		List<String> lines = new ArrayList<>();
		lines.add(modId + ": " + count(BuiltInRegistries.BLOCK, modId) + " blocks, " + count(BuiltInRegistries.ITEM, modId) + " items");
		CreativeModeTabEvents.events().forEach((tab, event) -> {
			List<Item> entries = event.collect().stream().map(entry -> entry.asItem()).toList();
			if (!entries.isEmpty()) {
				lines.add(tab.toString());
			}
			for (Item item : entries) {
				String key = item.getDescriptionId();
				lines.add("  " + BuiltInRegistries.ITEM.getKey(item) + "  " + (lang.has(key) ? lang.get(key).getAsString() : key));
			}
		});
		return lines;
	}

	private static long count(Registry<?> registry, String modId) {
		return registry.keySet().stream().filter(id -> id.namespace().equals(modId)).count();
	}

	private static JsonObject read(String resource) throws Exception {
		try (Reader reader = new InputStreamReader(StandInHost.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	/**
	 * Each entry must be a plain class name with an accessible no-argument constructor, while
	 * Fabric Loader also accepts object entries with an adapter and Class::member references. A
	 * fabric.mod.json without this entrypoint list fails here, where Fabric Loader simply finds no
	 * entrypoints.
	 */
	private static <T> List<T> entrypoints(JsonObject mod, String name, Class<T> type) throws Exception {
		List<T> instances = new ArrayList<>();
		for (JsonElement className : mod.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
			instances.add(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
		}
		return instances;
	}
}
