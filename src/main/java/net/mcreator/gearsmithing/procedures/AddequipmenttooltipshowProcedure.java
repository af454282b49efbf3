/*
 * Tells the Tinkersmith screen whether to show its equipment hint, by reading slot 0 through the
 * open menu's Map supplier.
 */
package net.mcreator.gearsmithing.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AddequipmenttooltipshowProcedure {
	/**
	 * True while the equipment slot (0) of the open menu is empty.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A player whose open menu is not a Supplier of a Map falls back to ItemStack.EMPTY and so
		// gets true.
		return (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).isEmpty();
	}
}
