// Stand-in for Minecraft's WaterloggedTransparentBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Has no waterlogged property here, unlike Minecraft's block.
 */
public class WaterloggedTransparentBlock extends Block {
	public WaterloggedTransparentBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
