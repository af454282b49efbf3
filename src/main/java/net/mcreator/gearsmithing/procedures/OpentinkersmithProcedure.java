/*
 * Handles every right-click on a block, on whichever side fires the event, and acts only on
 * smithing tables. With sneak held, the server opens the Tinkersmith menu at the clicked position,
 * and both sides cancel the event. Without sneak, a player whose hasSeenTutorial flag is still
 * false gets a chat tip, after which the flag is set and handed to syncPlayerVariables.
 */
package net.mcreator.gearsmithing.procedures;

import net.mcreator.gearsmithing.network.GearsmithingModVariables;
import net.mcreator.gearsmithing.world.inventory.TinkersmithGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class OpentinkersmithProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		execute(event, event.getLevel(), event.getPos(), event.getEntity());
	}

	/**
	 * Sneak + right-click on a smithing table opens the Tinkersmith menu there and takes the click; a plain right-click is
	 * left to the game, with a one-time tip the first time.
	 */
	public static void execute(Event event, Level world, BlockPos pos, Entity entity) {
		if (entity == null || !world.getBlockState(pos).is(Blocks.SMITHING_TABLE))
			return;
		if (entity.isShiftKeyDown()) {
			// Only the server opens menus; the pos given to openMenu is sent on to the client's
			// menu, while the server's menu reads the buffer built in createMenu.
			if (entity instanceof ServerPlayer _ent) {
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.translatable("gui.gearsmithing.tinkersmith_gui.title");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new TinkersmithGuiMenu(id, inventory, new RegistryFriendlyByteBuf().writeBlockPos(pos));
					}
				}, pos);
			}
			// Cancelling on both sides keeps the smithing table's own screen from opening on a
			// sneak click.
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
		} else if (!entity.getData(GearsmithingModVariables.PLAYER_VARIABLES).hasSeenTutorial) {
			// The tip is sent from the server only, so it appears once rather than once per side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.translatable("gui.gearsmithing.tinkersmith_gui.tip"), false);
			// The flag is set on whichever side runs this; PlayerVariablesTest expects the
			// client's copy to read true afterwards.
			GearsmithingModVariables.PlayerVariables _vars = entity.getData(GearsmithingModVariables.PLAYER_VARIABLES);
			_vars.hasSeenTutorial = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
