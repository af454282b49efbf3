// Stand-in for the game's container menu: its slots, and the client's copy that broadcastChanges keeps in step.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	/** The client's copy of a server menu. */
	public AbstractContainerMenu remote;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public void broadcastChanges() {
		if (remote != null)
			for (int i = 0; i < slots.size(); i++)
				remote.slots.get(i).set(slots.get(i).getItem().copy());
	}

	public void removed(Player player) {
	}
}
