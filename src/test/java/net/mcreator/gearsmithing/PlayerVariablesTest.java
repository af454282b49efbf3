/*
 * Checks the hasSeenTutorial flag across saving, login, dimension change and respawn, on both the
 * server player and the client player. It also checks that a client cannot set the flag by sending
 * the sync payload itself.
 */
package net.mcreator.gearsmithing;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.gearsmithing.network.GearsmithingModVariables;
import net.mcreator.gearsmithing.network.GearsmithingModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	private static boolean seen(Entity entity) {
		return entity.getData(GearsmithingModVariables.PLAYER_VARIABLES).hasSeenTutorial;
	}

	@Test
	void hasSeenTutorialIsSavedSyncedAndKeptOnClone() throws Exception {
		TableFixture game = new TableFixture();
		// A plain right-click on the table shows the tip and sets the flag.
		game.server.rightClickBlock(game.player, TableFixture.TABLE);
		CompoundTag saved = game.player.saveWithoutId(new CompoundTag());
		ServerPlayer player = game.server.login(saved);
		assertTrue(seen(player));
		assertTrue(seen(Minecraft.getInstance().player));
		game.server.changeDimension(player);
		assertTrue(seen(Minecraft.getInstance().player));
		// Respawning after death and respawning without death both keep the flag.
		for (boolean death : new boolean[] { true, false }) {
			player = game.server.respawn(player, death);
			assertTrue(seen(player));
			assertTrue(seen(Minecraft.getInstance().player));
		}
		// A player logging in with no saved data starts with the flag false.
		assertFalse(seen(game.server.login(new CompoundTag())));
	}

	@Test
	void syncSentToTheServerChangesNothing() throws Exception {
		TableFixture game = new TableFixture();
		PlayerVariables claimed = new PlayerVariables();
		claimed.hasSeenTutorial = true;
		// A client that claims the flag through the sync payload leaves the server's player
		// unchanged.
		PacketDistributor.sendToServer(new GearsmithingModVariables.PlayerVariablesSyncMessage(claimed));
		assertFalse(seen(game.player));
	}
}
