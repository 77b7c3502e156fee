package com.zenrirex.noeasychest.block.custom;

import com.mojang.serialization.MapCodec;
import com.zenrirex.noeasychest.block.entity.MachineBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A machine: right-clicking opens its block entity's menu, the server ticks the block entity, and
 * breaking the block drops the contents.
 */
public class MachineBlock extends BaseEntityBlock {
    private final BlockEntityType.BlockEntitySupplier<? extends MachineBlockEntity<?, ?>> blockEntity;

    public MachineBlock(Properties properties, BlockEntityType.BlockEntitySupplier<? extends MachineBlockEntity<?, ?>> blockEntity) {
        super(properties);
        this.blockEntity = blockEntity;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return simpleCodec(properties -> new MachineBlock(properties, blockEntity));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return blockEntity.create(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.getBlock() != newState.getBlock() && level.getBlockEntity(pos) instanceof MachineBlockEntity<?, ?> machine) {
            machine.drops();
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MachineBlockEntity<?, ?> machine) {
            player.openMenu(machine, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Recipes match only on the server, so only the server ticks.
        return level.isClientSide() ? null : (tickLevel, pos, tickState, entity) -> ((MachineBlockEntity<?, ?>) entity).tick(tickLevel);
    }
}
