/*
 * Runs whole smithing jobs through the table screen and checks the three slots afterwards:
 * upgrades to a better tier, repairs, the cost and feature settings, and gear from another
 * namespace. Each job uses a fresh fixture. with() changes one setting only for the check it
 * wraps, so no setting carries over from one check to another.
 */
package net.mcreator.gearsmithing;

import static net.mcreator.gearsmithing.TableFixture.id;
import static net.mcreator.gearsmithing.TableFixture.stack;
import static net.mcreator.gearsmithing.TableFixture.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmithingTest {
	@BeforeAll
	static void otherModItems() {
		// Registers gear under another namespace; the number is the max damage that later results
		// show, as in 1561 for the diamond sword.
		Items.register("othermod:gold_sword", 32);
		Items.register("othermod:diamond_sword", 1561);
		Items.register("othermod:steel_sword", 500);
		Items.register("othermod:copper_sword", 200);
		Items.register("othermod:amethyst_sword", 200);
		Items.register("othermod:steel_ingot", 0);
	}

	/** Smiths at a fresh table; the slots after, each "empty" or "id count damage/max". */
	private static List<String> smith(String gear, int damage, String material, int count) {
		try {
			TableFixture game = new TableFixture();
			// Each slot becomes, for example, "minecraft:iron_sword 1 0/250": id, count, and
			// damage over max damage.
			return List.of(game.smith(stack(gear, 1, damage), stack(material, count, 0))).stream().map(s -> s.isEmpty() ? "empty" : id(s) + " " + s.getCount() + " " + s.getDamageValue() + "/" + s.getMaxDamage()).toList();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void unchanged(String gear, String material, int count) {
		// Unchanged means gear and material stay as put in, at zero damage and full count, and the
		// result slot stays empty.
		assertEquals(List.of("minecraft:" + gear + " 1 0/" + stack(gear, 1, 0).getMaxDamage(), "minecraft:" + material + " " + count + " 0/0", "empty"), smith(gear, 0, material, count));
	}

	@Test
	void upgradeIronSwordWithGoldOnTheServer() throws Exception {
		DataComponentType<String> name = new DataComponentType<>("minecraft:custom_name");
		ItemStack sword = stack("iron_sword", 1, 100);
		sword.set(name, "Edge");
		TableFixture game = new TableFixture();
		// Five gold leave two, so this upgrade costs three; the golden sword comes out at 0/32
		// instead of keeping the damage of 100, and it keeps the custom name.
		ItemStack[] slots = game.smith(sword, stack("gold_ingot", 5, 0));
		assertTrue(slots[0].isEmpty());
		assertEquals(2, slots[1].getCount());
		assertEquals("minecraft:golden_sword", id(slots[2]));
		assertEquals(0, slots[2].getDamageValue());
		assertEquals(32, slots[2].getMaxDamage());
		assertEquals("Edge", slots[2].get(name));
		assertEquals(List.of("minecraft:block.smithing_table.use at 3 64 -2"), game.server.level.sounds);
	}

	@Test
	void repairIronSwordAndPartlyRepairBow() {
		// Two iron ingots take the sword from 100 damage to none, leaving 3 of 5.
		assertEquals(List.of("empty", "minecraft:iron_ingot 3 0/0", "minecraft:iron_sword 1 0/250"), smith("iron_sword", 100, "iron_ingot", 5));
		// Both string are used and the bow goes from 300 to 108 damage, so a repair can stop short
		// of full.
		assertEquals(List.of("empty", "empty", "minecraft:bow 1 108/384"), smith("bow", 300, "string", 2));
	}

	@Test
	void aSecondPressKeepsTheResultNotYetTakenOut() throws Exception {
		TableFixture game = new TableFixture();
		game.smith(stack("iron_sword", 1, 100), stack("iron_ingot", 5, 0));
		// The finished sword stays in the result slot while a second, more damaged sword goes in
		// with no material.
		game.put(stack("iron_sword", 1, 200), ItemStack.EMPTY);
		ItemStack[] slots = game.press();
		// Nothing is consumed or replaced: the new sword keeps its 200 damage and the result keeps
		// its 0.
		assertEquals(List.of(1, 3, 1), List.of(slots[0].getCount(), slots[1].getCount(), slots[2].getCount()));
		assertEquals(List.of(200, 0), List.of(slots[0].getDamageValue(), slots[2].getDamageValue()));
	}

	@Test
	void costSettings() {
		with(GearsmithSettingsConfiguration.UPCOSTMULT, 1.5, () -> {
			// With the multiplier at 1.5, the three-gold upgrade needs more than 4 gold, and 5 are
			// enough.
			unchanged("iron_sword", "gold_ingot", 4);
			assertEquals("minecraft:golden_sword 1 0/32", smith("iron_sword", 0, "gold_ingot", 5).get(2));
		});
		// The pickaxe cost defaults to 4.0 in the settings file; at 2.0, two gold are enough.
		with(GearsmithSettingsConfiguration.PICKAXES, 2.0, () -> assertEquals("minecraft:golden_pickaxe 1 0/32", smith("iron_pickaxe", 0, "gold_ingot", 2).get(2)));
		// Doubling the repair cost takes the 100-damage repair from 2 ingots to 3, leaving 2 of 5.
		with(GearsmithSettingsConfiguration.RECOSTMULT, 2.0, () -> assertEquals("minecraft:iron_ingot 2 0/0", smith("iron_sword", 100, "iron_ingot", 5).get(1)));
	}

	@Test
	void upgradeRules() {
		unchanged("leather_helmet", "iron_nugget", 5);
		assertEquals("minecraft:chainmail_helmet 1 0/165", smith("leather_helmet", 0, "iron_nugget", 6).get(2));
		assertEquals("minecraft:stone_shovel 1 0/131", smith("wooden_shovel", 0, "cobblestone", 2).get(2));
		unchanged("iron_sword", "diamond", 5);
		with(GearsmithSettingsConfiguration.ENABLEUPGRADES, false, () -> unchanged("iron_sword", "gold_ingot", 5));
		// Netherite ingots alone do not upgrade diamond gear unless the no-template setting is on.
		unchanged("diamond_pickaxe", "netherite_ingot", 4);
		with(GearsmithSettingsConfiguration.NOTEMPLATENETHERITE, true, () -> assertEquals("minecraft:netherite_pickaxe 1 0/2031", smith("diamond_pickaxe", 0, "netherite_ingot", 4).get(2)));
		// With stone as a custom material and iron_ingot as its ingredient, five ingots turn a
		// stone sword into an iron sword.
		with(GearsmithSettingsConfiguration.CUSTOMNAMES, List.of("stone"), () -> with(GearsmithSettingsConfiguration.CUSTOMREGISTRY, List.of("iron_ingot"), () -> assertEquals("minecraft:iron_sword 1 0/250", smith("stone_sword", 0, "iron_ingot", 5).get(2))));
	}

	@Test
	void otherModsGearOnlyInCompatibilityMode() {
		// Three diamonds turn the other namespace's gold sword into its diamond sword while
		// compatibility mode is on, as it is by default.
		assertEquals("othermod:diamond_sword 1 0/1561", smith("othermod:gold_sword", 0, "diamond", 3).get(2));
		with(GearsmithSettingsConfiguration.MODCOMPATIBILITY, false, () -> assertEquals("empty", smith("othermod:gold_sword", 0, "diamond", 3).get(2)));
	}

	@Test
	void repairRules() {
		with(GearsmithSettingsConfiguration.ENABLEREPAIRS, false, () -> assertEquals("empty", smith("iron_sword", 100, "iron_ingot", 5).get(2)));
		assertEquals("empty", smith("netherite_sword", 100, "diamond", 5).get(2));
		with(GearsmithSettingsConfiguration.NETHERITEDIAMONDREPAIR, true, () -> assertEquals("minecraft:netherite_sword 1 0/2031", smith("netherite_sword", 100, "diamond", 5).get(2)));
		assertEquals("othermod:copper_sword 1 0/200", smith("othermod:copper_sword", 50, "copper_ingot", 2).get(2));
		with(GearsmithSettingsConfiguration.COPPER, false, () -> assertEquals("empty", smith("othermod:copper_sword", 50, "copper_ingot", 2).get(2)));
		assertEquals("othermod:amethyst_sword 1 0/200", smith("othermod:amethyst_sword", 50, "amethyst_shard", 2).get(2));
		with(GearsmithSettingsConfiguration.AMETHYST, false, () -> assertEquals("empty", smith("othermod:amethyst_sword", 50, "amethyst_shard", 2).get(2)));
		// Steel gear from another namespace repairs with its steel ingot by default, and stops
		// repairing once the custom names are set to steel and silver.
		assertEquals("othermod:steel_sword 1 0/500", smith("othermod:steel_sword", 100, "othermod:steel_ingot", 3).get(2));
		with(GearsmithSettingsConfiguration.CUSTOMNAMES, List.of("steel", "silver"), () -> assertEquals("empty", smith("othermod:steel_sword", 100, "othermod:steel_ingot", 3).get(2)));
	}
}
