/*
 * Gives the next material tier: leather to chainmail to iron, wooden to stone to iron, then iron
 * to golden to diamond to netherite. Netherite, amethyst and custom materials return
 * noUpgradeFound.
 */
package net.mcreator.gearsmithing.procedures;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;

public class GetUpgradeMaterialProcedure {
	public static String execute(String material) {
		if (material == null)
			return "";
		if (material.equals("leather")) {
			return "chainmail";
		} else if (material.equals("chainmail")) {
			return "iron";
		} else if (material.equals("wooden") || material.equals("wood")) {
			return "stone";
		} else if (material.equals("stone")) {
			return "iron";
		} else if (material.equals("copper") && GearsmithSettingsConfiguration.COPPER.get()) {
			return "iron";
		} else if (material.equals("iron")) {
			return "golden";
		} else if (material.equals("golden") || material.equals("gold")) {
			return "diamond";
		} else if (material.equals("diamond")) {
			return "netherite";
		} else {
			return "noUpgradeFound";
		}
	}
}
