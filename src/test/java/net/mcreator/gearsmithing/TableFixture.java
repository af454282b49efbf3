package net.mcreator.gearsmithing;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.ModConfigSpec;

/** The mod loaded by the stand-in loader, a level with a smithing table, and a player who has logged in. */
class TableFixture {
	static final BlockPos TABLE = new BlockPos(3, 64, -2);
	final MinecraftServer server = new MinecraftServer();
	final ServerPlayer player;

	TableFixture() throws Exception {
		ModLoader.load();
		server.level.setBlock(TABLE, Blocks.SMITHING_TABLE.defaultBlockState(), 3);
		player = server.login(new CompoundTag());
	}

	AbstractContainerScreen<?> open() {
		player.setShiftKeyDown(true);
		server.rightClickBlock(player, TABLE);
		return Minecraft.getInstance().screen;
	}

	/** Opens the table, puts the gear and the material in and presses Smithy It; the three slots after. */
	ItemStack[] smith(ItemStack gear, ItemStack material) {
		open();
		put(gear, material);
		return press();
	}

	/** Presses Smithy It on the open screen; the three slots after. */
	ItemStack[] press() {
		AbstractContainerScreen<?> screen = Minecraft.getInstance().screen;
		screen.mouseClicked(screen.leftPos + 100, screen.topPos + 30, 0);
		return new ItemStack[] { slot(0), slot(1), slot(2) };
	}

	void put(ItemStack gear, ItemStack material) {
		player.containerMenu.slots.get(0).safeInsert(gear);
		player.containerMenu.slots.get(1).safeInsert(material);
		player.containerMenu.broadcastChanges();
	}

	ItemStack slot(int index) {
		return player.containerMenu.slots.get(index).getItem();
	}

	static List<String> drawn(AbstractContainerScreen<?> screen, int x, int y) {
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, screen.leftPos + x, screen.topPos + y, 0);
		return graphics.drawn;
	}

	static ItemStack stack(String id, int count, int damage) {
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
		stack.setCount(count);
		stack.setDamageValue(damage);
		return stack;
	}

	static String id(ItemStack stack) {
		return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
	}

	/** Runs the check with a setting changed as an edit of the config file changes it, then puts it back. */
	static <T> void with(ModConfigSpec.ConfigValue<T> value, T setting, Runnable check) {
		T before = value.get();
		value.set(setting);
		try {
			check.run();
		} finally {
			value.set(before);
		}
	}
}
