// Stand-in for the game's client: its player and the screen that is open, in a window of 427×240 scaled pixels.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public Player player;
	public AbstractContainerScreen<?> screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
