package net.zalvetix.castiron;

import net.fabricmc.api.ModInitializer;
import net.zalvetix.castiron.block.ModBlocks;
import net.zalvetix.castiron.item.ModItems;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's main entrypoint, named in fabric.mod.json. Registers the items and blocks once.
 */
public class CastIron implements ModInitializer {
	public static final String MOD_ID = "castiron";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.registerModItems();
		ModBlocks.registerModBlocks();
	}
}
