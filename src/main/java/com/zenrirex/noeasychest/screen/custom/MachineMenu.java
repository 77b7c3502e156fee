/*
 * Container menu shared by all the machines. On the server it is built with the block entity and
 * its live progress data. On the client, the buffer constructor reads the block position, finds
 * the client copy of the entity, and uses a fresh data holder that addDataSlots fills from the
 * server. Slots are added in a fixed order that quickMoveStack relies on: the machine inputs, then
 * the output, then 36 player slots.
 */
package com.zenrirex.noeasychest.screen.custom;

import com.zenrirex.noeasychest.block.entity.*;

import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

/** Slots sit where the JEI categories draw them. */
public class MachineMenu extends AbstractContainerMenu {
    public final MachineBlockEntity<?, ?> blockEntity;
    private final ContainerData data;
    private final int machineSlots;

    public MachineMenu(int containerId, Inventory inv, RegistryFriendlyByteBuf extraData) {
        this(containerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(1));
    }

    public MachineMenu(int containerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(((MachineBlockEntity<?, ?>) entity).menuType.get(), containerId);
        this.blockEntity = (MachineBlockEntity<?, ?>) entity;
        this.data = data;
        machineSlots = blockEntity.inventory.getContainerSize();
        for (int i = 0; i < machineSlots - 1; i++) {
            // Inputs are laid out leftward and end at x 54. Three inputs (4 machine slots) sit at
            // x 18, 36 and 54; a single input sits at 54.
            addSlot(new Slot(blockEntity.inventory, i, 54 - 18 * (machineSlots - 2 - i), 34));
        }
        // The output refuses placement, so players can only take items from it.
        addSlot(new Slot(blockEntity.inventory, machineSlots - 1, 104, 34) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        for (int i = 0; i < 36; i++) {
            // Menu slots 0 to 26 map to inventory slots 9 to 35, the main grid in rows from y 84.
            // Menu slots 27 to 35 map to hotbar slots 0 to 8 at y 142; for example, i 27 gives
            // (27+9)%36 = 0.
            addSlot(new Slot(inv, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
        addDataSlots(data);
    }

    public int getScaledArrowProgress() {
        // Maps progress from 0 to 72 onto 0 to 22 pixels using integer division; for example, 36
        // ticks gives 36*22/72 = 11.
        return data.get(0) * 22 / MachineBlockEntity.RECIPE_TIME;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        // Items in machine slots, the output included, go to the player slots starting from the
        // end, so hotbar slot 8 fills first. Player items go only to indices 0 through
        // machineSlots-2, because the end index is exclusive; they never reach the output.
        if (index < machineSlots ? !moveItemStackTo(stack, machineSlots, slots.size(), true) : !moveItemStackTo(stack, 0, machineSlots - 1, false)) {
            return ItemStack.EMPTY;
        }
        // Setting EMPTY once everything has moved clears the slot and marks it changed.
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return copy;
    }

    @Override
    public boolean stillValid(Player player) {
        // Checks that the block entity is still in its level and that the player is within reach
        // of it.
        return Container.stillValidBlockEntity(blockEntity, player);
    }
}
