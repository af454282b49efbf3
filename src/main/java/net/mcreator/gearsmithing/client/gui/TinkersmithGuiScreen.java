/*
 * Client screen for the tinkersmith menu: it draws a 176×166 panel with two extra images, a title
 * and one button, and shows hover tooltips whose visibility and text come from procedures run
 * against the player. The level, block position and player are copied from the menu, and the
 * button uses them for its click message.
 */
package net.mcreator.gearsmithing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.gearsmithing.network.TinkersmithGuiButtonMessage;
import net.mcreator.gearsmithing.procedures.AddequipmenttooltipshowProcedure;
import net.mcreator.gearsmithing.procedures.AddmaterialtooltipProcedure;
import net.mcreator.gearsmithing.procedures.CheckifvalidsmithingProcedure;
import net.mcreator.gearsmithing.world.inventory.TinkersmithGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class TinkersmithGuiScreen extends AbstractContainerScreen<TinkersmithGuiMenu> {
	/**
	 * Same map instance as the menu's static field, so the button stored in init is reachable
	 * through TinkersmithGuiMenu.guistate too.
	 */
	private static final HashMap<String, Object> guistate = TinkersmithGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_smithy_it;

	public TinkersmithGuiScreen(TinkersmithGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must be set before init, where the base class centres the panel by computing leftPos and
		// topPos from this size.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("gearsmithing:textures/screens/tinkersmith_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);

		// The hover box lies just inside the button's bounds (89..129 by 23..43), so this tooltip
		// shows over the button, with the string the validity procedure returns on that frame.
		if (mouseX > this.leftPos + 90 && mouseX < this.leftPos + 128 && mouseY > this.topPos + 24 && mouseY < this.topPos + 42)
			guiGraphics.renderTooltip(font, Component.literal(CheckifvalidsmithingProcedure.execute(entity)), mouseX, mouseY);
		// Shown only while the procedure returns true; tooltips come after super.render so they
		// draw over the slots and button.
		if (AddequipmenttooltipshowProcedure.execute(entity) && mouseX > this.leftPos + 43 && mouseX < this.leftPos + 59 && mouseY > this.topPos + 52 && mouseY < this.topPos + 69)
			guiGraphics.renderTooltip(font, Component.translatable("gui.gearsmithing.tinkersmith_gui.tooltip_add_equipment"), mouseX, mouseY);
		if (AddmaterialtooltipProcedure.execute(entity) && mouseX > this.leftPos + 61 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 53 && mouseY < this.topPos + 69)
			guiGraphics.renderTooltip(font, Component.translatable("gui.gearsmithing.tinkersmith_gui.tooltip_add_material"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending lets transparent texels of the images show the background; it is turned off
		// afterwards so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(ResourceLocation.parse("gearsmithing:textures/screens/hammerer.png"), this.leftPos + 44, this.topPos + 18, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(ResourceLocation.parse("gearsmithing:textures/screens/arrow.png"), this.leftPos + 84, this.topPos + 53, 0, 0, 22, 15, 22, 15);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape; returning true stops the base class from also handling
		// it.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner; the colour is a packed ARGB int
		// and false disables the shadow.
		guiGraphics.drawString(font, Component.translatable("gui.gearsmithing.tinkersmith_gui.label_tinkersmith_table"), 60, 5, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_smithy_it = Button.builder(Component.translatable("gui.gearsmithing.tinkersmith_gui.button_smithy_it"), e -> {
			// Action 0 with the block position goes to the server, and the same handler also runs
			// at once on the client, so both sides act on the click.
			PacketDistributor.sendToServer(new TinkersmithGuiButtonMessage(0, x, y, z));
			TinkersmithGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 89, this.topPos + 23, 40, 20).build();
		guistate.put("button:button_smithy_it", button_smithy_it);
		this.addRenderableWidget(button_smithy_it);
	}
}
