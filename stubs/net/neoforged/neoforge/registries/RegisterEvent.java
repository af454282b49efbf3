// Stand-in for NeoForge's registration event, posted on the mod bus by the stand-in loader.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
