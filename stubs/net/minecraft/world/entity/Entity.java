// Stand-in for the game's entity: its level, its sneaking state and its data attachments, saved as NBT by attachment id.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Entity {
	private final Level level;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private boolean shiftKeyDown;

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	/**
	 * An empty provider, unlike the game, which gives the level's registries.
	 */
	public HolderLookup.Provider registryAccess() {
		return new HolderLookup.Provider() {
		};
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	public <T> void setData(Supplier<AttachmentType<T>> type, T data) {
		attachments.put(type.get(), data);
	}

	/**
	 * Writes only attachments, each at the top level under its id, unlike the game, which also
	 * writes the entity's own fields.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		attachments.forEach((type, data) -> {
			if (data instanceof INBTSerializable<?> serializable)
				tag.put(NeoForgeRegistries.Keys.ATTACHMENT_TYPES.getKey(type).toString(), (CompoundTag) serializable.serializeNBT(registryAccess()));
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void load(CompoundTag tag) {
		for (String id : tag.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.Keys.ATTACHMENT_TYPES.get(ResourceLocation.parse(id));
			Object data = type.create();
			((INBTSerializable<CompoundTag>) data).deserializeNBT(registryAccess(), tag.getCompound(id));
			attachments.put(type, data);
		}
	}
}
