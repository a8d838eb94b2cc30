/*
 * Boots the mod through StandInHost, which reads fabric.mod.json and runs its main entrypoints,
 * keeps the registry and creative-tab report, then runs the fabric-datagen entrypoints into a
 * temporary folder. Every test checks that one shared result: either the report lines, or the JSON
 * files the providers wrote, which the helpers at the bottom parse with Gson.
 */
package net.zalvetix.castiron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.loader.StandInHost;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the mod from fabric.mod.json as the stand-in host does, then runs its datagen entrypoint into a
 * temporary folder.
 */
class CastIronTest {
	/**
	 * These are the eleven building-block names in the order the mod adds them to the building
	 * blocks tab and the mineable/pickaxe tag. id() turns each into its registry id, e.g. Plate
	 * Slab becomes castiron:cast_iron_plate_slab.
	 */
	private static final List<String> BUILDING_BLOCKS = List.of("Block", "Stairs", "Slab", "Plate", "Plate Stairs",
			"Plate Slab", "Mascaron", "Grate", "Screen", "Door", "Trapdoor");
	/**
	 * The field is static, so JUnit fills it once before start(), and every test reads the same
	 * generated files.
	 */
	@TempDir
	static Path out;
	private static List<String> report;

	/**
	 * The order matters: start() registers the blocks, the items and the creative-tab listeners
	 * that report() collects, and datagen looks those registrations up to find the mod's blocks
	 * and items.
	 */
	@BeforeAll
	static void start() throws Exception {
		JsonObject mod = StandInHost.start();
		report = StandInHost.report(mod);
		StandInHost.runDataGeneration(mod, out);
	}

	/**
	 * The first report line counts the ids in the castiron namespace of the block registry and of
	 * the item registry.
	 */
	@Test
	void registersTheIngotAndTwelveBlocksEachWithItsItem() {
		assertEquals("castiron: 12 blocks, 13 items", report.get(0));
	}

	@Test
	void fillsTheCreativeTabsInOrderWithoutTheStandIn() {
		// After the count line, the report lists each tab that got entries, in the order the mod
		// first asked for it, and gives one line per entry: two spaces, the id, two spaces, the
		// English name. Comparing the whole sublist also proves that no further tab or entry
		// appears.
		List<String> tabs = new ArrayList<>(List.of("minecraft:ingredients", "  castiron:cast_iron_ingot  Cast Iron Ingot",
				"minecraft:building_blocks"));
		BUILDING_BLOCKS.forEach(name -> tabs.add("  " + id(name) + "  Cast Iron " + name));
		assertEquals(tabs, report.subList(1, report.size()));
	}

	@Test
	void writesTheBlockTags() throws IOException {
		// Tag values are JSON arrays kept in insertion order, so these checks cover order as well
		// as contents. The files sit under data/minecraft because the tag ids are in Minecraft's
		// namespace.
		assertEquals(BUILDING_BLOCKS.stream().map(CastIronTest::id).toList(), tag("mineable/pickaxe"));
		assertEquals(List.of(id("Stairs"), id("Plate Stairs")), tag("stairs"));
		assertEquals(List.of(id("Slab"), id("Plate Slab")), tag("slabs"));
		assertEquals(List.of(id("Door")), tag("doors"));
		assertEquals(List.of(id("Trapdoor")), tag("trapdoors"));
	}

	@Test
	void writesALootTableForEachBlockThatGenerateNames() throws IOException {
		// files() walks recursively, so the eleven tables under blocks/ are counted; no table is
		// written for cast_iron_block_standin.
		assertEquals(11, files("data/castiron/loot_table"));
		assertFalse(Files.exists(out.resolve("data/castiron/loot_table/blocks/cast_iron_block_standin.json")));
		assertEquals("minecraft:survives_explosion", first(pool("cast_iron_block"), "conditions").get("condition").getAsString());
		// The slab's single entry carries set_count first, and its count of 2 applies only in the
		// double state; explosion_decay follows it.
		JsonObject setCount = first(first(pool("cast_iron_slab"), "entries"), "functions");
		assertEquals(2, setCount.get("count").getAsInt());
		assertEquals("double", first(setCount, "conditions").getAsJsonObject("properties").get("type").getAsString());
		JsonObject door = first(pool("cast_iron_door"), "entries");
		assertEquals("lower", first(door, "conditions").getAsJsonObject("properties").get("half").getAsString());
	}

	@Test
	void writesTheRecipesWithTheirAdvancements() throws IOException {
		// The recipe provider writes one advancement per recipe, so the two counts must match.
		// Each advancement sits under a folder named after the recipe's category, e.g.
		// building_blocks below.
		assertEquals(25, files("data/castiron/recipe"));
		assertEquals(25, files("data/castiron/advancement/recipes"));
		JsonObject blasting = read("data/castiron/recipe/cast_iron_block_from_blasting_iron_block.json");
		assertEquals(100, blasting.get("cookingtime").getAsInt());
		assertEquals(0.1, blasting.get("experience").getAsDouble(), 1e-6);
		JsonObject cutting = read("data/castiron/recipe/cast_iron_plate_slab_from_cast_iron_block_stonecutting.json");
		assertEquals(8, cutting.getAsJsonObject("result").get("count").getAsInt());
		JsonObject unlock = read("data/castiron/advancement/recipes/building_blocks/putting_screens_together_to_make_a_grate.json");
		assertTrue(unlock.getAsJsonObject("criteria").has("has_cast_iron_screen"));
		assertEquals("castiron:putting_screens_together_to_make_a_grate",
				unlock.getAsJsonObject("rewards").getAsJsonArray("recipes").get(0).getAsString());
	}

	@Test
	void writesBlockStatesModelsAndItemsWhoseTexturesShip() throws IOException {
		assertEquals(12, files("assets/castiron/blockstates"));
		// There are thirteen item definitions, one per registered castiron item. A block item that
		// has no model of its own, like cast_iron_block, falls back to block/<block>, while the
		// trapdoor points at its bottom model.
		assertEquals(13, files("assets/castiron/items"));
		assertEquals("castiron:block/cast_iron_block", itemModel("cast_iron_block"));
		assertEquals("castiron:block/cast_iron_trapdoor_bottom", itemModel("cast_iron_trapdoor"));
		// Stairs take every texture from their family's base block, so side names that base,
		// cast_iron_block_standin, not the stairs.
		assertEquals("castiron:block/cast_iron_block_standin",
				read("assets/castiron/models/block/cast_iron_stairs.json").getAsJsonObject("textures").get("side").getAsString());
		// Every texture that any generated model names must exist as a PNG below the working
		// directory. For example, castiron:block/cast_iron_door_top maps to
		// src/main/resources/assets/castiron/textures/block/cast_iron_door_top.png.
		try (Stream<Path> models = Files.walk(out.resolve("assets/castiron/models"))) {
			for (Path model : models.filter(Files::isRegularFile).toList()) {
				for (JsonElement texture : read(out.relativize(model).toString()).getAsJsonObject("textures").asMap().values()) {
					String[] id = texture.getAsString().split(":");
					assertTrue(Files.exists(Path.of("src/main/resources/assets", id[0], "textures", id[1] + ".png")), texture + " in " + model);
				}
			}
		}
	}

	private static String id(String name) {
		// Locale.ROOT keeps the lowercasing the same under any default locale.
		return "castiron:cast_iron_" + name.toLowerCase(Locale.ROOT).replace(' ', '_');
	}

	private static JsonObject read(String path) throws IOException {
		return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
	}

	private static long files(String folder) throws IOException {
		try (Stream<Path> files = Files.walk(out.resolve(folder))) {
			return files.filter(Files::isRegularFile).count();
		}
	}

	/**
	 * The values come back as plain strings, in file order.
	 */
	private static List<String> tag(String name) throws IOException {
		return read("data/minecraft/tags/block/" + name + ".json").getAsJsonArray("values").asList().stream()
				.map(JsonElement::getAsString).toList();
	}

	private static JsonObject pool(String block) throws IOException {
		return first(read("data/castiron/loot_table/blocks/" + block + ".json"), "pools");
	}

	private static JsonObject first(JsonObject object, String array) {
		return object.getAsJsonArray(array).get(0).getAsJsonObject();
	}

	private static String itemModel(String item) throws IOException {
		return read("assets/castiron/items/" + item + ".json").getAsJsonObject("model").get("model").getAsString();
	}
}
