// Stand-in for the game's math helpers.
package net.minecraft.util;

public class Mth {
	public static double nextDouble(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.nextDouble() * (max - min);
	}
}
