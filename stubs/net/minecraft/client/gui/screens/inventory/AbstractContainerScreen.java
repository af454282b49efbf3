// Stand-in for the game's container screen: opened with the window size, it centres the image and draws background, widgets and labels, and a click presses the widget under the mouse.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	private final List<Button> renderables = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	protected int width, height;
	protected int imageWidth = 176, imageHeight = 166;
	public int leftPos, topPos;

	/**
	 * The menu, inventory and title are dropped here, unlike the game, which keeps them as the
	 * screen's menu and title.
	 */
	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBg(guiGraphics, partialTick, mouseX, mouseY);
		for (Button button : renderables)
			button.render(guiGraphics, mouseX, mouseY, partialTick);
		renderLabels(guiGraphics, mouseX, mouseY);
	}

	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (Button widget : renderables) {
			if (widget.isMouseOver(mouseX, mouseY)) {
				widget.onPress();
				return true;
			}
		}
		return false;
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Returns false for every key, unlike the game, where Escape closes the screen.
		return false;
	}

	protected <W extends Button> W addRenderableWidget(W widget) {
		renderables.add(widget);
		return widget;
	}
}
