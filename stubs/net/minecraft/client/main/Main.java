// Stand-in for the game's start: it loads the mod and plays the game's part of one smithing at a Tinkersmith table.
// Arguments: gear id, its damage, material id, material count. Every line it prints is read from what the mod did.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		BlockPos table = new BlockPos(0, 64, 0);
		server.level.setBlock(table, Blocks.SMITHING_TABLE.defaultBlockState(), 3);
		ServerPlayer player = server.login(new CompoundTag());
		server.rightClickBlock(player, table);
		player.chat.forEach(line -> System.out.println("Chat: " + line.getString()));
		player.setShiftKeyDown(true);
		server.rightClickBlock(player, table);
		AbstractContainerScreen<?> screen = Minecraft.getInstance().screen;
		if (screen == null) {
			System.out.println("No screen opened");
			return;
		}
		// Items go straight into the server menu's slots, where in the game the client's clicks
		// would place them; broadcastChanges then copies them into the client's menu.
		player.containerMenu.slots.get(0).safeInsert(stack(args[0], Integer.parseInt(args[1]), 1));
		player.containerMenu.slots.get(1).safeInsert(stack(args[2], 0, Integer.parseInt(args[3])));
		player.containerMenu.broadcastChanges();
		int buttonX = screen.leftPos + 100, buttonY = screen.topPos + 30;
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, buttonX, buttonY, 0);
		graphics.drawn.stream().filter(line -> line.startsWith("tooltip ")).forEach(line -> System.out.println("Over Smithy It: " + line.substring(8)));
		screen.mouseClicked(buttonX, buttonY, 0);
		for (int slot = 0; slot < 3; slot++)
			System.out.println("Slot " + slot + ": " + describe(player.containerMenu.slots.get(slot).getItem()));
		server.level.sounds.forEach(sound -> System.out.println("Sound: " + sound));
		Minecraft.getInstance().player.level().sounds.forEach(sound -> System.out.println("Sound on the client: " + sound));
		// 256 is GLFW's code for the Escape key.
		screen.keyPressed(256, 0, 0);
		System.out.println("Screen open after Escape: " + (Minecraft.getInstance().screen != null));
		for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
			if (!player.getInventory().getItem(slot).isEmpty())
				System.out.println("Player holds: " + describe(player.getInventory().getItem(slot)));
	}

	/** An id that names no item gives an empty stack, as in the game. */
	private static ItemStack stack(String id, int damage, int count) {
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
		stack.setCount(count);
		stack.setDamageValue(damage);
		return stack;
	}

	private static String describe(ItemStack stack) {
		if (stack.isEmpty())
			return "empty";
		return BuiltInRegistries.ITEM.getKey(stack.getItem()) + " x" + stack.getCount() + (stack.getMaxDamage() > 0 ? ", damage " + stack.getDamageValue() + " of " + stack.getMaxDamage() : "");
	}
}
