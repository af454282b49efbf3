// Stand-in for NeoForge's interaction events: a right-click on a block, which a listener may cancel.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent extends PlayerEvent {
	private final BlockPos pos;

	public PlayerInteractEvent(Player player, BlockPos pos) {
		super(player);
		this.pos = pos;
	}

	public Level getLevel() {
		return getEntity().level();
	}

	public BlockPos getPos() {
		return pos;
	}

	public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
		public RightClickBlock(Player player, BlockPos pos) {
			super(player, pos);
		}
	}
}
