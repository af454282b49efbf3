// Stand-in for the game's drawing surface: it records what is drawn so that a run can print it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
		drawn.add("texture " + texture + (found ? "" : " (missing)"));
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text " + text.getString());
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		drawn.add("tooltip " + text.getString());
	}
}
