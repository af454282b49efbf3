// Stand-in for the game's player inventory: 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player player;

	public Inventory(Player player) {
		super(36);
		this.player = player;
	}

	/**
	 * Nothing is merged or dropped here: the whole stack takes the first empty slot, or else stays
	 * as it is.
	 */
	public void placeItemBackInInventory(ItemStack stack) {
		for (int slot = 0; slot < getContainerSize() && !stack.isEmpty(); slot++) {
			if (getItem(slot).isEmpty()) {
				setItem(slot, stack.copy());
				stack.setCount(0);
			}
		}
	}
}
