// Stand-in for the game's blocks that the mod, the start and the tests name.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block("air");
	public static final Block SMITHING_TABLE = new Block("smithing_table");
	public static final Block CRAFTING_TABLE = new Block("crafting_table");
	public static final Block WARPED_FUNGUS = new Block("warped_fungus");
}
