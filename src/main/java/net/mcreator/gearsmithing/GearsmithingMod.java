/*
 * Sets the mod up on its event bus: the constructor hooks payload registration, registers the menu
 * and attachment-type registries and registers the common settings file as
 * gearsmithing_settings.toml. Payloads are collected in a static map through addNetworkMessage.
 * When the payload registration event fires, registerNetworking hands each one to the registrar as
 * a play payload for both directions and then sets a flag. Once that flag is set,
 * addNetworkMessage throws, so every payload has to be added before the event.
 */
package net.mcreator.gearsmithing;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;
import net.mcreator.gearsmithing.init.GearsmithingModMenus;
import net.mcreator.gearsmithing.network.GearsmithingModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("gearsmithing")
public class GearsmithingMod {
	public static final String MODID = "gearsmithing";

	public GearsmithingMod(IEventBus modEventBus, ModContainer modContainer) {
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		GearsmithingModMenus.REGISTRY.register(modEventBus);
		GearsmithingModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, GearsmithSettingsConfiguration.SPEC, "gearsmithing_settings.toml");
	}

	private static boolean networkingRegistered = false;
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Pairs a payload's codec with its handler so that both can be stored as one map value whose
	 * payload type is not known to the map.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		private void register(CustomPacketPayload.Type<?> type, PayloadRegistrar registrar) {
			// The cast holds because addNetworkMessage stores a Type<T> key only together with a
			// NetworkMessage<T> of the same T.
			@SuppressWarnings("unchecked")
			CustomPacketPayload.Type<T> payloadType = (CustomPacketPayload.Type<T>) type;
			registrar.playBidirectional(payloadType, reader, handler);
		}
	}

	/**
	 * Collects a payload until the payload registration event registers them all; a payload added after that would never
	 * be registered, so it is refused.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar("1");
		// MESSAGES is a HashMap, so payloads are registered in no set order.
		MESSAGES.forEach((id, networkMessage) -> networkMessage.register(id, registrar));
		networkingRegistered = true;
	}
}
