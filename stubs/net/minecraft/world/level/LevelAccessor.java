// Stand-in for the game's level interface.
package net.minecraft.world.level;

public interface LevelAccessor {
}
