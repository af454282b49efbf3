// Stand-in for NeoForge's packet distributor: a payload goes through its registered codec to its handler on the other side.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Player player = Minecraft.getInstance().player.peer;
		deliver(payload, PacketFlow.SERVERBOUND, player);
		// The server's next tick sends the changes of the open menu back to the client.
		if (player.containerMenu != null)
			player.containerMenu.broadcastChanges();
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		deliver(payload, PacketFlow.CLIENTBOUND, player.peer);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player receiver) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registration.codec().encode(buffer, payload);
		registration.handler().handle(registration.codec().decode(buffer), new Context(flow, receiver));
	}

	private record Context(PacketFlow flow, Player player) implements IPayloadContext {
	}
}
