// Stand-in for Minecraft's BlockBehaviour: with no world, the properties only chain.
package net.minecraft.world.level.block.state;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
	/**
	 * Every setter here returns this without storing its argument, so no setting takes effect,
	 * unlike Minecraft's Properties.
	 */
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}

		/**
		 * The id is not kept, so a missing one passes here, while Minecraft's block constructor
		 * throws.
		 */
		public Properties setId(ResourceKey<Block> id) {
			return this;
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}

		public Properties requiresCorrectToolForDrops() {
			return this;
		}

		public Properties mapColor(MapColor color) {
			return this;
		}

		public Properties instrument(NoteBlockInstrument instrument) {
			return this;
		}

		public Properties sound(SoundType sound) {
			return this;
		}

		public Properties noOcclusion() {
			return this;
		}

		public Properties isValidSpawn(Predicate<BlockState> predicate) {
			return this;
		}

		public Properties isRedstoneConductor(Predicate<BlockState> predicate) {
			return this;
		}

		public Properties isSuffocating(Predicate<BlockState> predicate) {
			return this;
		}

		public Properties isViewBlocking(Predicate<BlockState> predicate) {
			return this;
		}
	}
}
