/*
 * Builds the status text for the tinkersmith screen from the item in slot 0 of the player's open
 * menu. The item must carry the durability-enchantable tag; its registry ID then goes through the
 * material, type and upgrade lookups to choose one of four messages.
 */
package net.mcreator.gearsmithing.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CheckifvalidsmithingProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		boolean isValidRepair = false;
		boolean isValidUpgrade = false;
		// Slot 0 is read through the open menu's Supplier of a slot Map; any other menu yields an
		// empty stack, which fails the tag test and leads to the "add a valid item" prompt.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("minecraft:enchantable/durability")))) {
			// Repair is refused only when both lookups fail; e.g. minecraft:elytra has no material
			// but has type "elytra", so it counts as repairable.
			isValidRepair = !(GetItemMaterialsProcedure.execute(BuiltInRegistries.ITEM
					.getKey((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).getItem() : ItemStack.EMPTY).getItem()).toString())
					.equals("noMaterialFound")
					&& GetItemTypeProcedure.execute(BuiltInRegistries.ITEM
							.getKey((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).getItem() : ItemStack.EMPTY).getItem()).toString())
							.equals("other"));
			// Upgrade needs a material with a next tier; an unknown material, noMaterialFound,
			// maps to noUpgradeFound.
			isValidUpgrade = !GetUpgradeMaterialProcedure.execute(GetItemMaterialsProcedure.execute(BuiltInRegistries.ITEM
					.getKey((entity instanceof Player _plrSlotItem3 && _plrSlotItem3.containerMenu instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(0)).getItem() : ItemStack.EMPTY).getItem()).toString()))
					.equals("noUpgradeFound");
			if (isValidUpgrade && isValidRepair) {
				return "This item can be upgraded or repaired!";
			} else if (isValidUpgrade) {
				return "This item can be upgraded!";
			} else if (isValidRepair) {
				return "This item can be repaired!";
			} else {
				return "This item cannot be upgraded or repaired.";
			}
		} else {
			return "Add a valid item to the equipment slot!";
		}
	}
}
