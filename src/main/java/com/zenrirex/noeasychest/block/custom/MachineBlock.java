/*
 * One block class serves all three machines. It creates its machine block entity from the supplier
 * given at construction and opens that entity's menu when used. It spills the inventory when it is
 * replaced by another block, and it ticks the entity on the server only.
 */
package com.zenrirex.noeasychest.block.custom;

import com.zenrirex.noeasychest.block.entity.*;
import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class MachineBlock extends BaseEntityBlock {
    private final BlockEntityType.BlockEntitySupplier<? extends MachineBlockEntity<?, ?>> blockEntity;

    public MachineBlock(Properties properties, BlockEntityType.BlockEntitySupplier<? extends MachineBlockEntity<?, ?>> blockEntity) {
        super(properties);
        this.blockEntity = blockEntity;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        // The codec builds a new MachineBlock from the decoded properties and reuses this block's
        // entity supplier, because the supplier itself is not part of the codec.
        return simpleCodec(properties -> new MachineBlock(properties, blockEntity));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return blockEntity.create(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape; MODEL makes the block draw its
        // block model.
        return RenderShape.MODEL;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Comparing blocks skips state changes that keep the same block, so only a change to a
        // different block spills the inventory.
        if (state.getBlock() != newState.getBlock() && level.getBlockEntity(pos) instanceof MachineBlockEntity<?, ?> machine) {
            machine.drops();
        }
        // This runs after drops because super removes the block entity whose inventory was just
        // spilled.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu is opened on the server only. Passing pos writes the position into the extra
        // data that MachineMenu's buffer constructor reads on the client.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MachineBlockEntity<?, ?> machine) {
            player.openMenu(machine, pos);
        }
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server, so the click counts
        // as handled on both sides.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no client ticker, so progress advances only on the server and reaches open
        // screens through the menu's data slot. The cast holds because newBlockEntity only ever
        // creates MachineBlockEntity subclasses.
        return level.isClientSide() ? null : (tickLevel, pos, tickState, entity) -> ((MachineBlockEntity<?, ?>) entity).tick(tickLevel);
    }
}
