// Stand-in for the game's items: the vanilla items that the mod names or reaches by id, with their vanilla durability and tags; other mods' items are registered by id.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;

public class Items {
	public static final Item AIR = register("air", 0);
	public static final Item LEATHER = register("leather", 0);
	public static final Item IRON_NUGGET = register("iron_nugget", 0);
	public static final Item IRON_INGOT = register("iron_ingot", 0);
	public static final Item GOLD_INGOT = register("gold_ingot", 0);
	public static final Item DIAMOND = register("diamond", 0);
	public static final Item NETHERITE_INGOT = register("netherite_ingot", 0);
	public static final Item NETHERITE_SCRAP = register("netherite_scrap", 0);
	public static final Item AMETHYST_SHARD = register("amethyst_shard", 0);
	public static final Item COPPER_INGOT = register("copper_ingot", 0);
	public static final Item STRING = register("string", 0);
	public static final Item CARROT = register("carrot", 0);
	public static final Item PHANTOM_MEMBRANE = register("phantom_membrane", 0);
	public static final Item FLINT = register("flint", 0);
	public static final Item PRISMARINE_SHARD = register("prismarine_shard", 0);

	static {
		register("warped_fungus", 0);
		// Tools get only the durability tag from Item, unlike the game, which also tags them by
		// tool kind.
		Map.of("wooden", 59, "stone", 131, "iron", 250, "golden", 32, "diamond", 1561, "netherite", 2031)
				.forEach((tier, durability) -> List.of("sword", "pickaxe", "axe", "shovel", "hoe").forEach(tool -> register(tier + "_" + tool, durability)));
		Map<String, Integer> armour = Map.of("helmet", 11, "chestplate", 16, "leggings", 15, "boots", 13);
		Map.of("leather", 5, "chainmail", 15, "iron", 15, "golden", 7, "diamond", 33, "netherite", 37)
				.forEach((material, factor) -> armour.forEach((piece, base) -> register(material + "_" + piece, base * factor)));
		Map.of("bow", 384, "crossbow", 465, "fishing_rod", 64, "carrot_on_a_stick", 25, "warped_fungus_on_a_stick", 100, "elytra", 432, "flint_and_steel", 64, "shears", 238, "shield", 336, "trident", 250)
				.forEach(Items::register);
		// Only three woods are in the planks tag here; the game's tag holds every plank type.
		List.of("oak_planks", "spruce_planks", "birch_planks").forEach(id -> register(id, 0).tags.add(ItemTags.create(ResourceLocation.parse("minecraft:planks"))));
		List.of("cobblestone", "blackstone", "cobbled_deepslate").forEach(id -> register(id, 0).tags.add(ItemTags.create(ResourceLocation.parse("minecraft:stone_crafting_materials"))));
	}

	/** Registers an item by id ("minecraft" when the id has no namespace) with its durability, 0 for none. */
	public static Item register(String id, int durability) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.parse(id), new Item(durability));
	}
}
