// Stand-in for the game's button widget: it draws its message and runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final OnPress onPress;
	private final int x, y, width, height;

	private Button(Component message, OnPress onPress, int x, int y, int width, int height) {
		this.message = message;
		this.onPress = onPress;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public static Builder builder(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	public void onPress() {
		onPress.onPress(this);
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Draws only the message text at the top-left corner, with no font, unlike the game's
		// button, which draws a background and centres the text.
		guiGraphics.drawString(null, message, x, y, -1, true);
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, width, height;

		private Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder bounds(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button build() {
			return new Button(message, onPress, x, y, width, height);
		}
	}
}
