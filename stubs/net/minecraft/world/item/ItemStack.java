// Stand-in for the game's item stack: an item, a count and components (damage, max damage and any others).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, Map.of());
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(Item item) {
		// The stack keeps its own copy of the item's default components, where the game keeps them
		// as a shared prototype under the stack's own changes.
		this(item, 1, item.components);
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = new HashMap<>(components);
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(TagKey<Item> tag) {
		return getItem().tags.contains(tag);
	}

	public ItemStack copy() {
		return isEmpty() ? EMPTY : new ItemStack(item, count, components);
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void shrink(int amount) {
		setCount(count - amount);
	}

	public int getDamageValue() {
		return Math.max(0, Math.min((Integer) components.getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage()));
	}

	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, damage));
	}

	public int getMaxDamage() {
		return (Integer) components.getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public Map<DataComponentType<?>, Object> getComponents() {
		return components;
	}

	public void applyComponents(Map<DataComponentType<?>, Object> components) {
		if (this != EMPTY)
			this.components.putAll(components);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		if (this != EMPTY)
			components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}
}
