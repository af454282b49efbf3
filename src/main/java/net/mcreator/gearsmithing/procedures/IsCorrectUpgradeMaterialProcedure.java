/*
 * Decides whether the stack in the material slot can pay for an upgrade to the named material.
 * Each material name accepts one item, except "stone", which accepts anything in the
 * minecraft:stone_crafting_materials tag. Both "golden" and "gold" accept a gold ingot. A null
 * name or an unknown name gives false.
 */
package net.mcreator.gearsmithing.procedures;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class IsCorrectUpgradeMaterialProcedure {
	public static boolean execute(ItemStack matSlotItem, String material) {
		if (material == null)
			return false;
		if ((material.equals("chainmail")) && (matSlotItem.getItem() == Items.IRON_NUGGET)) {
			return true;
		}
		if ((material.equals("stone")) && matSlotItem.is(ItemTags.create(ResourceLocation.parse("minecraft:stone_crafting_materials")))) {
			return true;
		}
		if ((material.equals("iron")) && (matSlotItem.getItem() == Items.IRON_INGOT)) {
			return true;
		}
		if (((material.equals("golden")) || material.equals("gold")) && (matSlotItem.getItem() == Items.GOLD_INGOT)) {
			return true;
		}
		if ((material.equals("diamond")) && (matSlotItem.getItem() == Items.DIAMOND)) {
			return true;
		}
		// Netherite and copper upgrades also depend on their settings flags, so when a flag is off
		// the matching ingot is rejected.
		if ((material.equals("netherite")) && (matSlotItem.getItem() == Items.NETHERITE_INGOT) && (GearsmithSettingsConfiguration.NOTEMPLATENETHERITE.get())) {
			return true;
		}
		if ((material.equals("copper")) && (matSlotItem.getItem() == Items.COPPER_INGOT) && (GearsmithSettingsConfiguration.COPPER.get())) {
			return true;
		}
		return false;
	}
}
