// Stand-in for the game's item: its default components (durability) and its tags.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;

public class Item {
	final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public final Set<TagKey<Item>> tags = new HashSet<>();

	public Item(int durability) {
		if (durability > 0) {
			components.put(DataComponents.MAX_DAMAGE, durability);
			// The tag is added from durability here, where the game's tags come from data.
			tags.add(ItemTags.create(ResourceLocation.parse("minecraft:enchantable/durability")));
		}
	}
}
