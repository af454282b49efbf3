/*
 * On the client only, links the tinkersmith menu type to TinkersmithGuiScreen during the mod-bus
 * screen registration event, so opening that menu shows this screen.
 */
package net.mcreator.gearsmithing.init;

import net.mcreator.gearsmithing.client.gui.TinkersmithGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GearsmithingModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(GearsmithingModMenus.TINKERSMITH_GUI.get(), TinkersmithGuiScreen::new);
	}
}
