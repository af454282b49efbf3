/*
 * Handles a press of the tinker button on a menu where slot 0 holds the item being worked on, slot
 * 1 the material and slot 2 the result. It looks up the item's material, type, upgrade material
 * and base cost through helper procedures. Then, where the settings allow, it first tries to
 * upgrade the item to its upgrade material and afterwards to repair a copy of it; each step
 * consumes material from slot 1 and plays the smithing table sound. Every slot is read through the
 * player's open menu, which must expose a Supplier of a Map from slot index to Slot, so a
 * non-player entity reads only empty stacks.
 */
package net.mcreator.gearsmithing.procedures;

import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.gearsmithing.configuration.GearsmithSettingsConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TinkerbuttonProcedure {
    /**
     * The world and the x, y, z position are used only to place the sound; a null entity does
     * nothing.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        String itemID = "";
        double materialCost = 0;
        String itemMaterial = "";
        String itemType = "";
        String itemUpgradeMaterial = "";
        double basematerialcost = 0; // Base cost before the upgrade or repair multiplier is applied
        double testCount = 0; // Loop counter; raised to retry with the short material name (gold/wood)
        // Only items in the minecraft:enchantable/durability item tag are worked on, so any other
        // item in slot 0, or an empty slot 0, leaves every slot untouched.
        if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management && _management.get()instanceof Map _slots
                ? ((Slot) _slots.get(0)).getItem()
                : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:enchantable/durability")))) {
            // The registry key as a string, for example "minecraft:iron_sword"; the name-building
            // steps below split it into namespace and path at its first colon.
            itemID = BuiltInRegistries.ITEM.getKey(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                    && _management.get()instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)).getItem()).toString();
            itemMaterial = GetItemMaterialsProcedure.execute(itemID);
            itemType = GetItemTypeProcedure.execute(itemID);
            itemUpgradeMaterial = GetUpgradeMaterialProcedure.execute(itemMaterial);
            // The cost depends only on the item type, not on its material.
            materialCost = GetMaterialCostProcedure.execute(itemType);
            basematerialcost = materialCost;

            testCount = 1;

            // At least one pass always runs. A pass that shortens "golden" or "wooden" to "gold"
            // or "wood" adds one more pass, and because each of the two names can be shortened
            // only once, no more than three passes run.
            while (testCount > 0) {
                // Items outside the minecraft namespace are handled only when MODCOMPATIBILITY is
                // on.
                if ((itemID.startsWith("minecraft:") || ((GearsmithSettingsConfiguration.MODCOMPATIBILITY.get())))) {

                    if ((GearsmithSettingsConfiguration.ENABLEUPGRADES.get())) { // Material upgrades
                        // Math.round rounds half up: a base of 3 with a multiplier of 1.5 gives
                        // 4.5 and so a cost of 5. The cost is recomputed from the base on every
                        // pass, because the repair step below overwrites it.
                        materialCost = Math.round(basematerialcost * ((GearsmithSettingsConfiguration.UPCOSTMULT.get())));

                        // The upgrade is skipped when no upgrade material is known. A netherite
                        // upgrade also needs NOTEMPLATENETHERITE, the same flag that
                        // IsCorrectUpgradeMaterialProcedure checks before it accepts a netherite
                        // ingot.
                        if (!itemUpgradeMaterial.equals("noUpgradeFound")
                                && (!itemUpgradeMaterial.equals("netherite") || GearsmithSettingsConfiguration.NOTEMPLATENETHERITE.get())) {
                            // The path after the colon must begin with itemMaterial, because the
                            // new name is formed by swapping that prefix; when it does not, the
                            // else branch below may shorten the material and try again.
                            if (itemID.substring(1 + itemID.indexOf(":", 0)).startsWith(itemMaterial)) {
                                // Needs the matching material in slot 1, at least materialCost
                                // of it, and an empty slot 2, so an earlier result is not lost.
                                if ((IsCorrectUpgradeMaterialProcedure
                                        .execute((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
                                                itemUpgradeMaterial))
                                        && (new Object() {
                                            // Returns the count of the given slot, or 0 when the
                                            // entity is not a player or the menu exposes no slot
                                            // map; here it confirms that slot 1 holds at least
                                            // materialCost items.
                                            public int getAmount(int sltid) {
                                                int amount = 0;

                                                if (entity instanceof Player player) {
                                                    if (player.containerMenu instanceof Supplier supplier
                                                            && supplier.get()instanceof Map slots) {
                                                        ItemStack stack = ((Slot) slots.get(sltid)).getItem();

                                                        if (stack != null)
                                                            amount = stack.getCount();
                                                    }
                                                }

                                                return amount;
                                            }
                                        }.getAmount(1) >= materialCost)
                                        && (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(2)).getItem() : ItemStack.EMPTY).isEmpty()) {

                                    {
                                        if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots) {
                                            // Builds the upgraded id by swapping the material
                                            // prefix of the path. For "minecraft:iron_sword" with
                                            // material "iron" and upgrade "diamond", the colon is
                                            // at index 9, so "minecraft:" + "diamond" +
                                            // substring(14) gives "minecraft:diamond_sword",
                                            // lowercased with a fixed locale.
                                            ItemStack newStack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation
                                                    .parse((itemID.substring(0, 1 + itemID.indexOf(":", 0)) + itemUpgradeMaterial
                                                            + itemID.substring(itemMaterial.length() + itemID.indexOf(":", 0) + 1))
                                                            .toLowerCase(Locale.ENGLISH))));
                                            // Slot 2 gets one fresh item; the original's data is
                                            // copied onto it only after the check below passes.
                                            newStack.setCount(1);
                                            ((Slot) _slots.get(2)).set(newStack);
                                            _plr.containerMenu.broadcastChanges();
                                        }
                                    }
                                    // The upgrade is completed only when slot 2 now holds an item
                                    // whose registry key equals the built id; this comparison uses
                                    // the id before lowercasing.
                                    if (BuiltInRegistries.ITEM
                                            .getKey(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                    && _management.get()instanceof Map _slots
                                                            ? ((Slot) _slots.get(2)).getItem()
                                                            : ItemStack.EMPTY)).getItem())
                                            .toString()
                                            .equals(itemID.substring(0, 1 + itemID.indexOf(":", 0)) + itemUpgradeMaterial
                                                    + itemID.substring(itemMaterial.length() + itemID.indexOf(":", 0) + 1))) {
                                        ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(2)).getItem() : ItemStack.EMPTY))
                                                .applyComponents(((entity instanceof Player _plr
                                                        && _plr.containerMenu instanceof Supplier _management
                                                        && _management.get()instanceof Map _slots ? ((Slot) _slots.get(0)).getItem()
                                                                : ItemStack.EMPTY)).getComponents());
                                        {
                                            // Slot 0 is replaced with a fresh upgraded stack so
                                            // that the max-damage line below reads the upgraded
                                            // item's default max damage rather than the old
                                            // item's. Slot 0 is emptied by shrink(1) only after
                                            // that read, so moving the shrink earlier would read
                                            // the max damage from an empty stack.
                                            if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                    && _management.get()instanceof Map _slots) {
                                                ItemStack newStack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation
                                                        .parse((itemID.substring(0, 1 + itemID.indexOf(":", 0)) + itemUpgradeMaterial
                                                                + itemID.substring(itemMaterial.length() + itemID.indexOf(":", 0) + 1))
                                                                .toLowerCase(Locale.ENGLISH))));
                                                newStack.setCount(1);
                                                ((Slot) _slots.get(0)).set(newStack);
                                                _plr.containerMenu.broadcastChanges();
                                            }
                                        }
                                        (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(2)).getItem() : ItemStack.EMPTY)
                                                .setDamageValue(0);
                                        ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(2)).getItem() : ItemStack.EMPTY))
                                                .set(DataComponents.MAX_DAMAGE,
                                                        ((entity instanceof Player _plr
                                                                && _plr.containerMenu instanceof Supplier _management
                                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(0)).getItem()
                                                                        : ItemStack.EMPTY)).getMaxDamage());
                                        (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
                                                        .shrink(1);
                                        (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY)
                                                        .shrink((int) materialCost);
                                        // Slot 1 has just lost materialCost items, which the check
                                        // above made sure were there. On the server the sound is
                                        // sent to nearby players at the given position, while on
                                        // the client it plays only locally, each time with a
                                        // random pitch between 0.8 and 1.2.
                                        if (world instanceof Level _level) {
                                            if (!_level.isClientSide()) {
                                                _level.playSound(null, BlockPos.containing(x, y, z),
                                                        BuiltInRegistries.SOUND_EVENT
                                                                .get(ResourceLocation.parse("block.smithing_table.use")),
                                                        SoundSource.BLOCKS, 1,
                                                        (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
                                            } else {
                                                _level.playLocalSound(x, y, z,
                                                        BuiltInRegistries.SOUND_EVENT
                                                                .get(ResourceLocation.parse("block.smithing_table.use")),
                                                        SoundSource.BLOCKS, 1,
                                                        (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2), false);
                                            }
                                        }
                                    } else {
                                        // The built id did not match, so a "golden" or "wooden"
                                        // upgrade material is cut to its first four letters,
                                        // "gold" or "wood", and one more pass tries that name.
                                        if (itemUpgradeMaterial.equals("golden") || (itemUpgradeMaterial.equals("wooden"))) {
                                            itemUpgradeMaterial = itemUpgradeMaterial.substring(0, 4);
                                            testCount++;
                                        }
                                    }
                                }
                            } else {
                                // The same retry applies to the item's own material when the path
                                // does not begin with its long form.
                                if (itemMaterial.equals("golden") || (itemMaterial.equals("wooden"))) {
                                    itemMaterial = itemMaterial.substring(0, 4);
                                    testCount++;
                                }
                            }
                        }
                    }

                    // The repair step runs after the upgrade step in the same pass and applies its
                    // own multiplier to the same base cost.
                    if ((GearsmithSettingsConfiguration.ENABLEREPAIRS.get())) { // Repairs
                        materialCost = Math.round(basematerialcost * GearsmithSettingsConfiguration.RECOSTMULT.get());

                        // Repairs are skipped when both material and type are unknown. They also
                        // need a valid repair material in slot 1 and an empty slot 2, so neither an
                        // earlier result nor an upgrade made by this press is overwritten.
                        if (!((itemMaterial.equals("noMaterialFound") && itemType.equals("other")))
                                && IsCorrectRepairMaterialProcedure
                                        .execute((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                                && _management.get()instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
                                                itemMaterial, itemType)
                                && (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                        && _management.get()instanceof Map _slots ? ((Slot) _slots.get(2)).getItem() : ItemStack.EMPTY).isEmpty()) {
                            {
                                // Slot 2 gets a one-item copy of slot 0 with all of its data, and
                                // slot 0 then loses one item, so the repair works only on the
                                // copy.
                                if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                        && _management.get()instanceof Map _slots) {
                                    ItemStack newStack = ((Slot) _slots.get(0)).getItem().copy();
                                    newStack.setCount(1);
                                    ((Slot) _slots.get(2)).set(newStack);
                                    _plr.containerMenu.broadcastChanges();
                                }
                            }
                            (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                    && _management.get()instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).shrink(1);
                            // Plays the same sound as the upgrade, before any damage is removed.
                            if (world instanceof Level _level) {
                                if (!_level.isClientSide()) {
                                    _level.playSound(null, BlockPos.containing(x, y, z),
                                            BuiltInRegistries.SOUND_EVENT
                                                    .get(ResourceLocation.parse("block.smithing_table.use")),
                                            SoundSource.BLOCKS, 1,
                                            (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
                                } else {
                                    _level.playLocalSound(x, y, z,
                                            BuiltInRegistries.SOUND_EVENT
                                                    .get(ResourceLocation.parse("block.smithing_table.use")),
                                            SoundSource.BLOCKS, 1,
                                            (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2), false);
                                }
                            }

                            // Each step spends one material while the copy is damaged and slot 1
                            // is not empty, and removes maxDamage / materialCost damage, floored
                            // at 0 and truncated to an int. For max damage 250, cost 3 and damage
                            // 200, the damage goes to 116, then 32, then 0, using three materials.
                            // A cost of 0 makes each step infinite, so a single material repairs
                            // fully.
                            while ((((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                    && _management.get()instanceof Map _slots ? ((Slot) _slots.get(2)).getItem() : ItemStack.EMPTY))
                                            .getDamageValue() > 0)
                                    && (new Object() {
                                        public int getAmount(int sltid) {
                                            int amount = 0;

                                            if (entity instanceof Player player) {
                                                if (player.containerMenu instanceof Supplier supplier
                                                        && supplier.get()instanceof Map slots) {
                                                    ItemStack stack = ((Slot) slots.get(sltid)).getItem();

                                                    if (stack != null)
                                                        amount = stack.getCount();
                                                }
                                            }

                                            return amount;
                                        }
                                    }.getAmount(1) >= 1)) {

                                (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                        && _management.get()instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY)
                                                .shrink(1);

                                ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _management
                                        && _management.get()instanceof Map _slots ? ((Slot) _slots.get(2)).getItem() : ItemStack.EMPTY))
                                                .setDamageValue((int) Math
                                                        .max(0,
                                                                (((entity instanceof Player _plr
                                                                        && _plr.containerMenu instanceof Supplier _management
                                                                        && _management.get()instanceof Map _slots
                                                                                ? ((Slot) _slots.get(2)).getItem()
                                                                                : ItemStack.EMPTY)).getDamageValue()
                                                                        - ((1.0 / materialCost) * (((entity instanceof Player _plr
                                                                                && _plr.containerMenu instanceof Supplier _management
                                                                                && _management.get()instanceof Map _slots
                                                                                        ? ((Slot) _slots.get(2)).getItem()
                                                                                        : ItemStack.EMPTY)).getMaxDamage())))));

                            }
                        }
                    }
                }
                // Ends the pass; the loop stops once no shortening in this pass has added another.
                testCount--;
            }
        }
    }
}
