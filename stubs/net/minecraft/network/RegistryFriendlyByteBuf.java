// Stand-in for the game's network buffer: values are read back in the order they were written, an NBT tag as a copy.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public class RegistryFriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public RegistryFriendlyByteBuf writeInt(int value) {
		values.add(value);
		return this;
	}

	public int readInt() {
		return (Integer) values.remove();
	}

	public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) {
		values.add(pos);
		return this;
	}

	public BlockPos readBlockPos() {
		return (BlockPos) values.remove();
	}

	public RegistryFriendlyByteBuf writeNbt(CompoundTag tag) {
		values.add(tag.copy());
		return this;
	}

	public CompoundTag readNbt() {
		return (CompoundTag) values.remove();
	}

	public HolderLookup.Provider registryAccess() {
		return new HolderLookup.Provider() {
		};
	}
}
