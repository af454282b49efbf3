// Stand-in for a game registry: ids to values and back; a defaulted registry answers its default for an unknown id.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();
	private final ResourceLocation defaultId;

	public Registry(ResourceLocation defaultId) {
		this.defaultId = defaultId;
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	public T get(ResourceLocation id) {
		return byId.containsKey(id) || defaultId == null ? byId.get(id) : byId.get(defaultId);
	}

	public ResourceLocation getKey(T value) {
		return byValue.getOrDefault(value, defaultId);
	}
}
