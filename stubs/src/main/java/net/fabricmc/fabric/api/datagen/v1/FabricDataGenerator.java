// Stand-in for Fabric API's data generator: keeps packs of providers and runs them.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
	/**
	 * Every registry-dependent provider gets this already completed future, which holds an empty
	 * lookup; in Fabric API the future completes with the game's registries.
	 */
	private static final CompletableFuture<HolderLookup.Provider> REGISTRIES =
			CompletableFuture.completedFuture(new HolderLookup.Provider() {});
	private final FabricPackOutput output;
	private final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(Path outputFolder, String modId) {
		output = new FabricPackOutput(outputFolder, modId);
	}

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	/** Runs every provider of every pack, in the order they were added. */
	public void run() {
		for (Pack pack : packs) {
			for (DataProvider provider : pack.providers) {
				System.out.println("Running " + provider.getName());
				provider.run();
			}
		}
	}

	public final class Pack {
		private final List<DataProvider> providers = new ArrayList<>();

		public <T extends DataProvider> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
			return addProvider(packOutput -> factory.create(packOutput, REGISTRIES));
		}
	}

	public interface Factory<T extends DataProvider> {
		T create(FabricPackOutput output);
	}

	public interface RegistryDependentFactory<T extends DataProvider> {
		T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
	}
}
