// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
	protected final BlockPos worldPosition;
	protected Level level;
	private final BlockEntityType<?> type;
	private final BlockState blockState;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) { this.type = type; this.worldPosition = pos; this.blockState = blockState; }
	/**
	 * Empty here, while Minecraft's marks the chunk for saving and updates comparators.
	 */
	public void setChanged() { }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public BlockEntityType<?> getType() { return type; }
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { }
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { }
	/**
	 * Skips the component loading that Minecraft does here.
	 */
	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) { CompoundTag tag = new CompoundTag(); saveAdditional(tag, registries); return tag; }
}
