/*
 * Classifies an item ID as one of nine armor or tool types by substring match, then as one of ten
 * special items by exact ID match, else as "other". The result is the type key used by the cost
 * and repair-material lookups.
 */
package net.mcreator.gearsmithing.procedures;

public class GetItemTypeProcedure {
	public static String execute(String itemID) {
		if (itemID == null)
			return "";
		double counter = 0;
		// Substring test in list order; the first entry contained in the ID is returned, so
		// "pickaxe" comes before "axe", which it contains.
		String itemString = "helmet.chestplate.leggings.boots.sword.pickaxe.axe.shovel.hoe.";
		while (counter < 9) {
			if (itemID.contains(itemString.substring(0, itemString.indexOf(".", 0)))) {
				return itemString.substring(0, itemString.indexOf(".", 0));
			}
			itemString = itemString.substring(itemString.indexOf(".", 0) + 1);
			counter = counter + 1;
		}
		// Exact match on the full ID; substring(10) strips the 10-character "minecraft:" prefix,
		// so "minecraft:shield" returns "shield".
		itemString = "minecraft:bow.minecraft:crossbow.minecraft:fishing_rod.minecraft:carrot_on_a_stick.minecraft:warped_fungus_on_a_stick.minecraft:elytra.minecraft:flint_and_steel.minecraft:shears.minecraft:shield.minecraft:trident.";
		counter = 0;
		while (counter < 10) {
			if (itemID.equals(itemString.substring(0, itemString.indexOf(".", 0)))) {
				return itemString.substring(10, itemString.indexOf(".", 0));
			}
			itemString = itemString.substring(itemString.indexOf(".", 0) + 1);
			counter = counter + 1;
		}
		return "other";
	}
}
