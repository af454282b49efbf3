// Stand-in for the game's NBT compound: named booleans and nested compounds.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	/**
	 * Only compounds can be nested here, unlike the game's put, which takes any tag type.
	 */
	public void put(String key, CompoundTag tag) {
		values.put(key, tag);
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}
}
