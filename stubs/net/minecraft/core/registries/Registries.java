// Stand-in for the game's registry keys; here the key is the registry itself.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.inventory.MenuType;

public class Registries {
	public static final Registry<MenuType<?>> MENU = new Registry<>(null);
}
