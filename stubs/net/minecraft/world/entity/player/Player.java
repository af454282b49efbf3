// Stand-in for the game's player: inventory, open menu, chat, and the other side's copy of the same player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	public final List<Component> chat = new ArrayList<>();
	public AbstractContainerMenu containerMenu;
	/** The client's copy of a server player, or the server's copy of the client's player. */
	public Player peer;

	public Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void displayClientMessage(Component message, boolean overlay) {
		chat.add(message);
	}

	public void closeContainer() {
		// The client's close reaches the server, which closes its menu too.
		if (level().isClientSide()) {
			peer.closeContainer();
			Minecraft.getInstance().setScreen(null);
		}
		if (containerMenu != null)
			containerMenu.removed(this);
		containerMenu = null;
	}
}
