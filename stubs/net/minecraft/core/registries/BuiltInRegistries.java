// Stand-in for the game's built-in registries: items (air for an unknown id) and the one sound the mod plays.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	public static final Registry<Item> ITEM = new Registry<>(ResourceLocation.parse("air"));
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(null);

	static {
		ResourceLocation smithing = ResourceLocation.parse("block.smithing_table.use");
		SOUND_EVENT.register(smithing, new SoundEvent(smithing));
	}
}
