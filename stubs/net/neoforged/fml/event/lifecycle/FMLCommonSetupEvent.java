// Stand-in for FML's common setup event, posted on the mod bus by the stand-in loader.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
