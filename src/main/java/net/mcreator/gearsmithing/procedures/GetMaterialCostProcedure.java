package net.mcreator.gearsmithing.procedures;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;

public class GetMaterialCostProcedure {
	/**
	 * Maps a type name from GetItemTypeProcedure to its configured cost, so the strings here must
	 * match that procedure's output exactly. Null returns 0; any unmatched name, including "other"
	 * and "", gets the OTHER cost.
	 */
	public static double execute(String type) {
		if (type == null)
			return 0;
		String s = "";
		s = type;
		if (s.equals("helmet")) {
			return GearsmithSettingsConfiguration.HELMETS.get();
		} else if (s.equals("chestplate")) {
			return GearsmithSettingsConfiguration.CHESTPLATES.get();
		} else if (s.equals("leggings")) {
			return GearsmithSettingsConfiguration.LEGGINGS.get();
		} else if (s.equals("boots")) {
			return GearsmithSettingsConfiguration.BOOTS.get();
		} else if (s.equals("sword")) {
			return GearsmithSettingsConfiguration.SWORDS.get();
		} else if (s.equals("axe")) {
			return GearsmithSettingsConfiguration.AXES.get();
		} else if (s.equals("pickaxe")) {
			return GearsmithSettingsConfiguration.PICKAXES.get();
		} else if (s.equals("shovel")) {
			return GearsmithSettingsConfiguration.SHOVELS.get();
		} else if (s.equals("hoe")) {
			return GearsmithSettingsConfiguration.HOES.get();
		} else if (s.equals("bow")) {
			return GearsmithSettingsConfiguration.BOWS.get();
		} else if (s.equals("crossbow")) {
			return GearsmithSettingsConfiguration.CROSSBOWS.get();
		} else if (s.equals("fishing_rod")) {
			return GearsmithSettingsConfiguration.FISHINGRODS.get();
		} else if (s.equals("carrot_on_a_stick")) {
			return GearsmithSettingsConfiguration.CARROTSTICKS.get();
		} else if (s.equals("warped_fungus_on_a_stick")) {
			return GearsmithSettingsConfiguration.WARPEDSTICKS.get();
		} else if (s.equals("elytra")) {
			return GearsmithSettingsConfiguration.ELYTRAS.get();
		} else if (s.equals("flint_and_steel")) {
			return GearsmithSettingsConfiguration.FLINTANDSTEEL.get();
		} else if (s.equals("shears")) {
			return GearsmithSettingsConfiguration.SHEARS.get();
		} else if (s.equals("shield")) {
			return GearsmithSettingsConfiguration.SHIELDS.get();
		} else if (s.equals("trident")) {
			return GearsmithSettingsConfiguration.TRIDENTS.get();
		} else {
			return GearsmithSettingsConfiguration.OTHER.get();
		}
	}
}
