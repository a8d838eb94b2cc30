// Stand-in for Fabric API's pack output: the folder datagen writes into.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public final class FabricPackOutput {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	private final Path folder;
	private final String modId;

	public FabricPackOutput(Path folder, String modId) {
		this.folder = folder;
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	/** Writes the JSON at the given path below the output folder, e.g. data/castiron/recipe/x.json. */
	public void write(String path, JsonElement json) {
		Path file = folder.resolve(path);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(json) + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
