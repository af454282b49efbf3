// Stand-in for the game's registry lookup, handed to NBT code; the stand-in needs nothing from it.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
