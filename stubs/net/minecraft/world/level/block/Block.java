// Stand-in for the game's block, named by its id.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String id;

	/**
	 * The game builds a block from properties, not an id.
	 */
	public Block(String id) {
		this.id = id;
	}

	public Item asItem() {
		return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
	}

	public BlockState defaultBlockState() {
		return new BlockState(this);
	}
}
