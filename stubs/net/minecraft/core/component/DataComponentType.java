// Stand-in for the game's item component type, named by its id.
package net.minecraft.core.component;

public record DataComponentType<T>(String id) {
}
