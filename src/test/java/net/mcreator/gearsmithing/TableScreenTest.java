/*
 * Checks how the table is opened and what its screen shows. A sneak click opens the Tinkersmith
 * menu on both sides at the clicked block, a plain click gives the tip once, and other blocks are
 * ignored. The hover lines change with what the slots hold. drawn() renders the screen with the
 * mouse at an offset from its corner and returns what was drawn.
 */
package net.mcreator.gearsmithing;

import static net.mcreator.gearsmithing.TableFixture.drawn;
import static net.mcreator.gearsmithing.TableFixture.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.gearsmithing.client.gui.TinkersmithGuiScreen;
import net.mcreator.gearsmithing.network.GearsmithingModVariables;
import net.mcreator.gearsmithing.world.inventory.TinkersmithGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class TableScreenTest {
	@Test
	void sneakRightClickOpensTheTinkersmithTableAtThatBlock() throws Exception {
		TableFixture game = new TableFixture();
		AbstractContainerScreen<?> screen = game.open();
		assertTrue(screen instanceof TinkersmithGuiScreen);
		// Both the server's menu and the client's menu hold the clicked block's position.
		for (TinkersmithGuiMenu menu : List.of((TinkersmithGuiMenu) game.player.containerMenu, (TinkersmithGuiMenu) Minecraft.getInstance().player.containerMenu))
			assertEquals(TableFixture.TABLE, new BlockPos(menu.x, menu.y, menu.z));
		// A sneak click gives no tip.
		assertTrue(game.player.chat.isEmpty());
	}

	@Test
	void plainRightClickIsLeftToTheGameWithTheTipOnce() throws Exception {
		TableFixture game = new TableFixture();
		assertTrue(game.server.rightClickBlock(game.player, TableFixture.TABLE));
		assertTrue(game.server.rightClickBlock(game.player, TableFixture.TABLE));
		// Neither plain click opens a Tinkersmith menu, and the tip line appears only once across
		// the two clicks.
		assertNull(game.player.containerMenu);
		assertEquals(List.of("Sneak + right-click a smithing table to open the Tinkersmith table."), game.player.chat.stream().map(line -> line.getString()).toList());
		assertTrue(Minecraft.getInstance().player.getData(GearsmithingModVariables.PLAYER_VARIABLES).hasSeenTutorial);
	}

	@Test
	void otherBlocksAreLeftAlone() throws Exception {
		TableFixture game = new TableFixture();
		BlockPos craftingTable = new BlockPos(0, 64, 0);
		game.server.level.setBlock(craftingTable, Blocks.CRAFTING_TABLE.defaultBlockState(), 3);
		assertTrue(game.server.rightClickBlock(game.player, craftingTable));
		game.player.setShiftKeyDown(true);
		assertTrue(game.server.rightClickBlock(game.player, craftingTable));
		assertNull(game.player.containerMenu);
		assertTrue(game.player.chat.isEmpty());
		// The tip flag is also untouched, so a later click on a smithing table would still show
		// it.
		assertFalse(game.player.getData(GearsmithingModVariables.PLAYER_VARIABLES).hasSeenTutorial);
	}

	@Test
	void screenShowsLabelsHintsAndGivesItemsBackOnEscape() throws Exception {
		TableFixture game = new TableFixture();
		AbstractContainerScreen<?> screen = game.open();
		// The point 100, 30 is where the fixture clicks Smithy It; with no gear in place, its line
		// asks for a valid item.
		List<String> empty = drawn(screen, 100, 30);
		assertTrue(empty.containsAll(List.of("text Tinkersmith Table", "text Smithy It", "tooltip Add a valid item to the equipment slot!")), empty.toString());
		assertTrue(empty.stream().filter(line -> line.startsWith("texture")).allMatch(line -> !line.endsWith("(missing)")), empty.toString());
		// Slot 0 sits at 44, 53 and slot 1 at 62, 53, each 16 pixels wide, so 50, 60 lies over the
		// equipment slot and 70, 60 over the material slot.
		assertTrue(drawn(screen, 50, 60).contains("tooltip Add equipment"));
		assertTrue(drawn(screen, 70, 60).contains("tooltip Add material"));
		// The result slot refuses the ingot, so safeInsert hands it back.
		assertFalse(game.player.containerMenu.slots.get(2).safeInsert(stack("iron_ingot", 1, 0)).isEmpty());
		game.put(stack("iron_sword", 1, 0), stack("iron_ingot", 1, 0));
		assertTrue(drawn(screen, 100, 30).contains("tooltip This item can be upgraded or repaired!"));
		assertFalse(drawn(screen, 50, 60).contains("tooltip Add equipment"));
		assertFalse(drawn(screen, 70, 60).contains("tooltip Add material"));
		// Key 256 is Escape, which closes the screen; the server's menu then gives the sword and
		// the ingot back.
		screen.keyPressed(256, 0, 0);
		assertNull(Minecraft.getInstance().screen);
		assertNull(game.player.containerMenu);
		List<String> held = new ArrayList<>();
		for (int i = 0; i < game.player.getInventory().getContainerSize(); i++)
			held.add(TableFixture.id(game.player.getInventory().getItem(i)));
		assertTrue(held.containsAll(List.of("minecraft:iron_sword", "minecraft:iron_ingot")), held.toString());
	}

	@Test
	void lineOverTheButtonTellsWhatCanBeDone() throws Exception {
		// A damageable item from another namespace that no rule covers.
		Items.register("othermod:gizmo", 100);
		// A netherite sword or a bow can only be repaired, the unknown item can be neither
		// upgraded nor repaired, and an ingot is not equipment at all.
		for (String[] item : new String[][] { { "netherite_sword", "This item can be repaired!" }, { "bow", "This item can be repaired!" },
				{ "othermod:gizmo", "This item cannot be upgraded or repaired." }, { "iron_ingot", "Add a valid item to the equipment slot!" } }) {
			TableFixture game = new TableFixture();
			AbstractContainerScreen<?> screen = game.open();
			game.put(stack(item[0], 1, 0), ItemStack.EMPTY);
			assertTrue(drawn(screen, 100, 30).contains("tooltip " + item[1]), item[0]);
		}
	}
}
