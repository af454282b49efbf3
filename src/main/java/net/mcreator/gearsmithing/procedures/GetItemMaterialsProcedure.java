/*
 * Maps an item registry ID to a material name by substring search, first over the built-in
 * materials, then over the configured custom names. It returns the first name the ID contains, or
 * noMaterialFound.
 */
package net.mcreator.gearsmithing.procedures;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;

public class GetItemMaterialsProcedure {
	public static String execute(String itemID) {
		if (itemID == null)
			return "";
		String itemString = "leather.chainmail.wooden.stone.iron.golden.diamond.netherite.copper.amethyst.gold.wood.";
		for (String customName : GearsmithSettingsConfiguration.CUSTOMNAMES.get()) {
			itemString = itemString + customName + ".";
		}
		while (itemString.contains(".")) {
			if (itemID.contains(itemString.substring(0, itemString.indexOf(".", 0)))) {
				// "gold" and "wood" are turned into "golden" and "wooden", so an ID containing
				// "gold" but not "golden" still yields "golden".
				if ("gold".equals(itemString.substring(0, itemString.indexOf(".", 0)))) {
					return "golden";
				} else if ("wood".equals(itemString.substring(0, itemString.indexOf(".", 0)))) {
					return "wooden";
				} else {
					return itemString.substring(0, itemString.indexOf(".", 0));
				}
			}
			itemString = itemString.substring(itemString.indexOf(".", 0) + 1);
		}
		return "noMaterialFound";
	}
}
