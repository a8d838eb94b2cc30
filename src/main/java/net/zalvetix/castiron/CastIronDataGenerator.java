/*
 * Runs at data generation time: builds one output pack and registers the model, block tag, block
 * loot table and recipe providers, each created through its constructor reference, so all their
 * generated files land in that pack.
 */
package net.zalvetix.castiron;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.zalvetix.castiron.datagen.ModBlockLootTableProvider;
import net.zalvetix.castiron.datagen.ModBlockTagsProvider;
import net.zalvetix.castiron.datagen.ModModelProvider;
import net.zalvetix.castiron.datagen.ModRecipeProvider;

public class CastIronDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModBlockTagsProvider::new);
		pack.addProvider(ModBlockLootTableProvider::new);
		pack.addProvider(ModRecipeProvider::new);
	}
}
