/*
 * Builds the Tinkersmith container on each side from the block position in the opening buffer. It
 * places three slots over a private three-item container, then the player's 27 main slots and 9
 * hotbar slots, giving menu slots 0 to 38. The three own slots are also kept in a map keyed 0 to 2
 * that get() exposes. When the menu closes on the server, whatever is left in those three slots
 * goes back to the player.
 */
package net.mcreator.gearsmithing.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.gearsmithing.init.GearsmithingModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Slot 0 holds the equipment, slot 1 the material and slot 2 the result, at the places that the screen's hover areas and
 * arrow mark; the player's inventory follows below them.
 */
public class TinkersmithGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every menu on the same side.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public TinkersmithGuiMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(GearsmithingModMenus.TINKERSMITH_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		SimpleContainer internal = new SimpleContainer(3);
		this.customSlots.put(0, this.addSlot(new Slot(internal, 0, 44, 53)));
		this.customSlots.put(1, this.addSlot(new Slot(internal, 1, 62, 53)));
		// mayPlace returning false keeps players from putting items into the result slot.
		this.customSlots.put(2, this.addSlot(new Slot(internal, 2, 116, 53) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Main inventory rows start at inventory index 9; for example si 2 and sj 8 give index 35,
		// drawn at 152, 120.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// The server's menu gives what is left in its three slots back to the player.
		if (playerIn instanceof ServerPlayer) {
			// Only the server returns items, so the client's copy of the same slots does not hand
			// them out a second time.
			for (Slot slot : customSlots.values()) {
				playerIn.getInventory().placeItemBackInInventory(slot.getItem());
				slot.set(ItemStack.EMPTY);
			}
		}
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
