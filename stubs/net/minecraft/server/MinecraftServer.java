// Stand-in for the game: one server level with its players and the one client's level and player; it posts the events
// that the game posts where the game would.
package net.minecraft.server;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class MinecraftServer {
	public final Level level = new Level(false);
	private final Level clientLevel = new Level(true);

	/** A player logs in with the data saved for it (an empty tag for a new player). */
	public ServerPlayer login(CompoundTag saved) {
		ServerPlayer player = join(new ServerPlayer(level));
		player.load(saved);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** A new player made from the original after death, or on the way back from the End when wasDeath is false. */
	public ServerPlayer respawn(ServerPlayer original, boolean wasDeath) {
		ServerPlayer player = join(new ServerPlayer(level));
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, wasDeath));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public void changeDimension(ServerPlayer player) {
		join(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}

	/** True when the click is left to the block's own use, false when a listener took it. */
	public boolean rightClickBlock(ServerPlayer player, BlockPos pos) {
		return !NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos)).isCanceled();
	}

	/** The client gets a new player of its own, with fresh attachments, as it does on login, respawn and dimension change. */
	private ServerPlayer join(ServerPlayer player) {
		Player client = new Player(clientLevel);
		player.peer = client;
		client.peer = player;
		Minecraft.getInstance().player = client;
		return player;
	}
}
