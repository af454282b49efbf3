// Stand-in for the game's item components that the mod and the stand-in item stack use.
package net.minecraft.core.component;

public class DataComponents {
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("minecraft:max_damage");
	public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("minecraft:damage");
}
