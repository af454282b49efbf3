/*
 * Loads the mod and checks that startup registered what the rest of the code looks up: the
 * Tinkersmith menu type, the player-variables attachment type, both payload types and the menu's
 * screen. It then reads the settings file that was written and checks for its sections, the
 * upgrade toggle with its comment, and some defaults. These include the pickaxe cost of 4.0 and
 * the two extra material ingredients.
 */
package net.mcreator.gearsmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.mcreator.gearsmithing.init.GearsmithingModMenus;
import net.mcreator.gearsmithing.network.GearsmithingModVariables;
import net.mcreator.gearsmithing.network.TinkersmithGuiButtonMessage;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loaderRegistersMenuAttachmentPayloadsScreenAndWritesSettings() throws Exception {
		ModLoader.load();
		assertEquals(GearsmithingModMenus.TINKERSMITH_GUI.get(), Registries.MENU.get(ResourceLocation.parse("gearsmithing:tinkersmith_gui")));
		assertEquals(GearsmithingModVariables.PLAYER_VARIABLES.get(), NeoForgeRegistries.Keys.ATTACHMENT_TYPES.get(ResourceLocation.parse("gearsmithing:player_variables")));
		assertNotNull(PayloadRegistrar.PAYLOADS.get(GearsmithingModVariables.PlayerVariablesSyncMessage.TYPE));
		// The sync payload's id is fixed as this string, so both sides resolve it to the same
		// type.
		assertEquals("gearsmithing:player_variables_sync", GearsmithingModVariables.PlayerVariablesSyncMessage.TYPE.id().toString());
		// Its presence also shows the payload was added before payload registration, since
		// addNetworkMessage throws afterwards.
		assertNotNull(PayloadRegistrar.PAYLOADS.get(TinkersmithGuiButtonMessage.TYPE));
		assertTrue(RegisterMenuScreensEvent.SCREENS.containsKey(GearsmithingModMenus.TINKERSMITH_GUI.get()));
		String settings = Files.readString(Path.of("config", "gearsmithing_settings.toml"));
		// Each line is checked on its own and passed as the failure message, so a failure names
		// the missing text; keys containing spaces appear quoted, as TOML needs.
		for (String line : new String[] { "[Features]", "[Cost]", "[\"Extra Materials\"]", "[\"Material Costs\"]", "[\"Custom Materials\"]", "#Enable upgrading your equipment at the smithing table",
				"\"Gear Upgrading\" = true", "\"Upgrade Cost Multiplier\" = 1.0", "Pickaxes = 4.0", "\"Material Ingredient Registries\" = [\"silver_ingot\", \"steel_ingot\"]" })
			assertTrue(settings.contains(line), line);
	}
}
