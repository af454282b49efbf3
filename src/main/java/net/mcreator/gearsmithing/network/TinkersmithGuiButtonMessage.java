/*
 * Carries a Tinkersmith screen button press, with the block position it belongs to, between the
 * sides and runs its action on the server. The codec writes four ints and reads them back into the
 * record. handleData queues the action on the game thread for serverbound packets only, and
 * handleButtonAction maps the button id to a procedure. The payload joins GearsmithingMod's list
 * during common setup.
 */
package net.mcreator.gearsmithing.network;

import net.mcreator.gearsmithing.GearsmithingMod;
import net.mcreator.gearsmithing.procedures.TinkerbuttonProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record TinkersmithGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<TinkersmithGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(GearsmithingMod.MODID, "tinkersmith_gui_buttons"));
	/**
	 * Field order must match in both lambdas: Java evaluates the constructor arguments left to
	 * right, so the four readInt calls fill buttonID, x, y and z in the order they were written.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TinkersmithGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, TinkersmithGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new TinkersmithGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<TinkersmithGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final TinkersmithGuiButtonMessage message, final IPayloadContext context) {
		// Only presses that reach the server are handled here; the client runs its own copy from the screen.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued action throws, the sender is disconnected with the exception's message
			// as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only button 0 does anything; any other id is ignored.
		if (buttonID == 0) {
			TinkerbuttonProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This has to run before the payload registration event, since addNetworkMessage throws
		// after it.
		GearsmithingMod.addNetworkMessage(TYPE, STREAM_CODEC, TinkersmithGuiButtonMessage::handleData);
	}
}
