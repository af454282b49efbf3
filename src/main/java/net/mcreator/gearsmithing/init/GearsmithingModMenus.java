/*
 * Registers the mod's only menu type, the tinkersmith GUI, on a deferred menu register;
 * IMenuTypeExtension.create builds each menu through TinkersmithGuiMenu::new, a factory that is
 * also handed the buffer sent when the menu opens.
 */
package net.mcreator.gearsmithing.init;

import net.mcreator.gearsmithing.world.inventory.TinkersmithGuiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GearsmithingModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "gearsmithing");
	public static final DeferredHolder<MenuType<?>, MenuType<TinkersmithGuiMenu>> TINKERSMITH_GUI = REGISTRY.register("tinkersmith_gui", () -> IMenuTypeExtension.create(TinkersmithGuiMenu::new));
}
