// Stand-in for Fabric API's tags provider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public abstract class FabricTagsProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final String folder;
	private final Map<Identifier, TagAppender> tags = new LinkedHashMap<>();

	protected FabricTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries, String folder) {
		this.output = output;
		this.registries = registries;
		this.folder = folder;
	}

	protected abstract void addTags(HolderLookup.Provider registries);

	protected TagAppender tag(Identifier tag) {
		return tags.computeIfAbsent(tag, id -> new TagAppender());
	}

	@Override
	public void run() {
		addTags(registries.join());
		tags.forEach((id, tag) -> output.write(
				"data/" + id.namespace() + "/tags/" + folder + "/" + id.path() + ".json", DataProvider.json("values", tag.values)));
	}

	public static final class TagAppender {
		private final JsonArray values = new JsonArray();

		/**
		 * This stub accepts a key from any registry and writes its location unchecked, while
		 * Fabric's appender is typed to the provider's own registry.
		 */
		public TagAppender add(ResourceKey<?> key) {
			values.add(key.location().toString());
			return this;
		}
	}

	public abstract static class BlockTagsProvider extends FabricTagsProvider {
		protected BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, registries, "block");
		}
	}
}
