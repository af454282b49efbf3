/*
 * Returns how much material a smithing action costs for an item type, reading one configuration
 * setting per type name and returning it as a double. The names are the strings
 * GetItemTypeProcedure returns. Any name not listed, including "other", falls back to the OTHER
 * setting.
 */
package net.mcreator.gearsmithing.procedures;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;

public class GetMaterialCostProcedure {
	public static double execute(String type) {
		// A null type costs 0 rather than the OTHER value.
		if (type == null)
			return 0;
		// Matching is exact and case-sensitive, so here "axe" and "pickaxe" cannot shadow each
		// other as they could in a substring search.
		if (type.equals("helmet")) {
			return GearsmithSettingsConfiguration.HELMETS.get();
		} else if (type.equals("chestplate")) {
			return GearsmithSettingsConfiguration.CHESTPLATES.get();
		} else if (type.equals("leggings")) {
			return GearsmithSettingsConfiguration.LEGGINGS.get();
		} else if (type.equals("boots")) {
			return GearsmithSettingsConfiguration.BOOTS.get();
		} else if (type.equals("sword")) {
			return GearsmithSettingsConfiguration.SWORDS.get();
		} else if (type.equals("axe")) {
			return GearsmithSettingsConfiguration.AXES.get();
		} else if (type.equals("pickaxe")) {
			return GearsmithSettingsConfiguration.PICKAXES.get();
		} else if (type.equals("shovel")) {
			return GearsmithSettingsConfiguration.SHOVELS.get();
		} else if (type.equals("hoe")) {
			return GearsmithSettingsConfiguration.HOES.get();
		} else if (type.equals("bow")) {
			return GearsmithSettingsConfiguration.BOWS.get();
		} else if (type.equals("crossbow")) {
			return GearsmithSettingsConfiguration.CROSSBOWS.get();
		} else if (type.equals("fishing_rod")) {
			return GearsmithSettingsConfiguration.FISHINGRODS.get();
		} else if (type.equals("carrot_on_a_stick")) {
			return GearsmithSettingsConfiguration.CARROTSTICKS.get();
		} else if (type.equals("warped_fungus_on_a_stick")) {
			return GearsmithSettingsConfiguration.WARPEDSTICKS.get();
		} else if (type.equals("elytra")) {
			return GearsmithSettingsConfiguration.ELYTRAS.get();
		} else if (type.equals("flint_and_steel")) {
			return GearsmithSettingsConfiguration.FLINTANDSTEEL.get();
		} else if (type.equals("shears")) {
			return GearsmithSettingsConfiguration.SHEARS.get();
		} else if (type.equals("shield")) {
			return GearsmithSettingsConfiguration.SHIELDS.get();
		} else if (type.equals("trident")) {
			return GearsmithSettingsConfiguration.TRIDENTS.get();
		} else {
			// Also reached by names that differ only in case, e.g. "Helmet" with a capital letter.
			return GearsmithSettingsConfiguration.OTHER.get();
		}
	}
}
