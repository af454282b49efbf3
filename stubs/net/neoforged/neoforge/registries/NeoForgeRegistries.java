// Stand-in for NeoForge's registries; here the key is the registry itself.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {
	public static class Keys {
		public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = new Registry<>(null);
	}
}
