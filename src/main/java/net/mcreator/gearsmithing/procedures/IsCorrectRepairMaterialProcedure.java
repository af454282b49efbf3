/*
 * Decides whether the stack in the material slot can repair an item of the given material and
 * type. Built-in materials are checked first, then items tied to a type, such as string for bows,
 * each returning true at once. Only when none match does it find the material's position among the
 * configured custom names. It then compares the stack's item path with the registry entry at that
 * position. Amethyst, copper and diamond-for-netherite each depend on a config setting.
 */
package net.mcreator.gearsmithing.procedures;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class IsCorrectRepairMaterialProcedure {
	public static boolean execute(ItemStack matSlotItem, String material, String type) {
		// A null material or type means no stack qualifies.
		if (material == null || type == null)
			return false;
		// nameSlot stays 0 when the material is not a custom name; positions start at 1, so 0
		// never matches a registry entry and the result is false.
		double nameSlot = 0;
		double checkerCurrent = 0;
		boolean suitableCustomMaterial = false;
		if (material.equals("leather") && matSlotItem.getItem() == Items.LEATHER) {
			return true;
		} else if (material.equals("chainmail") && matSlotItem.getItem() == Items.IRON_NUGGET) {
			return true;
		} else if (material.equals("wooden") && matSlotItem.is(ItemTags.create(ResourceLocation.parse("minecraft:planks")))) {
			return true;
		} else if (material.equals("stone") && matSlotItem.is(ItemTags.create(ResourceLocation.parse("minecraft:stone_crafting_materials")))) {
			return true;
		} else if (material.equals("iron") && matSlotItem.getItem() == Items.IRON_INGOT) {
			return true;
		} else if (material.equals("golden") && matSlotItem.getItem() == Items.GOLD_INGOT) {
			return true;
		} else if (material.equals("diamond") && matSlotItem.getItem() == Items.DIAMOND) {
			return true;
		} else if (material.equals("netherite")
				&& (matSlotItem.getItem() == Items.NETHERITE_INGOT || matSlotItem.getItem() == Items.NETHERITE_SCRAP || GearsmithSettingsConfiguration.NETHERITEDIAMONDREPAIR.get() && matSlotItem.getItem() == Items.DIAMOND)) {
			return true;
		} else if (material.equals("amethyst") && matSlotItem.getItem() == Items.AMETHYST_SHARD && GearsmithSettingsConfiguration.AMETHYST.get()) {
			return true;
		} else if (material.equals("copper") && matSlotItem.getItem() == Items.COPPER_INGOT && GearsmithSettingsConfiguration.COPPER.get()) {
			return true;
		} else if ((type.equals("bow") || type.equals("crossbow") || type.equals("fishing_rod")) && matSlotItem.getItem() == Items.STRING) {
			return true;
		} else if (type.equals("carrot_on_a_stick") && matSlotItem.getItem() == Items.CARROT) {
			return true;
		} else if (type.equals("warped_fungus_on_a_stick") && matSlotItem.getItem() == Blocks.WARPED_FUNGUS.asItem()) {
			return true;
		} else if (type.equals("elytra") && matSlotItem.getItem() == Items.PHANTOM_MEMBRANE) {
			return true;
		} else if (type.equals("flint_and_steel") && (matSlotItem.getItem() == Items.FLINT || matSlotItem.getItem() == Items.IRON_INGOT)) {
			return true;
		} else if (type.equals("shears") && matSlotItem.getItem() == Items.IRON_INGOT) {
			return true;
		} else if (type.equals("shield") && (matSlotItem.is(ItemTags.create(ResourceLocation.parse("minecraft:planks"))) || matSlotItem.getItem() == Items.IRON_INGOT)) {
			return true;
		} else if (type.equals("trident") && matSlotItem.getItem() == Items.PRISMARINE_SHARD) {
			return true;
		}
		// CUSTOMNAMES and CUSTOMREGISTRY are parallel lists matched by position.
		// Find the 1-based position of the material among the configured custom names
		for (String customName : GearsmithSettingsConfiguration.CUSTOMNAMES.get()) {
			// There is no break, so a name listed twice takes its last position.
			checkerCurrent = checkerCurrent + 1;
			if (material.equals(customName)) {
				nameSlot = checkerCurrent;
			}
		}
		checkerCurrent = 0;
		// The registry entry at the same position names the repair item (path without namespace)
		for (String customIngredient : GearsmithSettingsConfiguration.CUSTOMREGISTRY.get()) {
			checkerCurrent = checkerCurrent + 1;
			if (nameSlot == checkerCurrent) {
				// Only the path after the first colon is compared, so the namespace is ignored;
				// e.g. with names [ruby, jade] and registry [ruby_gem, jade_stone], material
				// "jade" gives nameSlot 2 and a stack of example:jade_stone matches. An ID without
				// a colon gives indexOf -1, so the whole ID is compared.
				if (customIngredient.equals(new Object() {
					public String getItemId(ItemStack _stk) {
						ResourceLocation _rl = BuiltInRegistries.ITEM.getKey(_stk.getItem());
						return _rl == null ? "" : _rl.toString();
					}
				}.getItemId(matSlotItem).substring(new Object() {
					public String getItemId(ItemStack _stk) {
						ResourceLocation _rl = BuiltInRegistries.ITEM.getKey(_stk.getItem());
						return _rl == null ? "" : _rl.toString();
					}
				}.getItemId(matSlotItem).indexOf(":", 0) + 1))) {
					suitableCustomMaterial = true;
				}
			}
		}
		// Stays false when the registry list has fewer entries than nameSlot.
		return suitableCustomMaterial;
	}
}
