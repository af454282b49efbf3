// Stand-in for the game's server player: opening a menu builds the client's copy from the open data and opens its screen.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level);
	}

	public void openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != null)
			closeContainer();
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf().writeBlockPos(pos);
		// The client's menu is built from the open data in this same call, where the game sends
		// that data to the client in a packet.
		peer.containerMenu = containerMenu.remote = containerMenu.getType().create(containerCounter, peer.getInventory(), data);
		Minecraft.getInstance().setScreen(RegisterMenuScreensEvent.createScreen(peer.containerMenu, peer.getInventory(), provider.getDisplayName()));
		containerMenu.broadcastChanges();
	}
}
