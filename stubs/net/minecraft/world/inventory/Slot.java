// Stand-in for the game's menu slot over one place in a container (its screen position is not kept); a player's insert asks mayPlace first.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Container container;
	private final int index;

	public Slot(Container container, int index, int x, int y) {
		this.container = container;
		this.index = index;
	}

	public ItemStack getItem() {
		return container.getItem(index);
	}

	public void set(ItemStack stack) {
		container.setItem(index, stack);
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public ItemStack safeInsert(ItemStack stack) {
		if (!mayPlace(stack) || !getItem().isEmpty())
			return stack;
		set(stack);
		return ItemStack.EMPTY;
	}
}
