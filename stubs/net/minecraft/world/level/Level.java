// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
	private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() { };
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
	public final List<ItemStack> drops = new ArrayList<>();
	private final boolean isClientSide;
	private final RecipeManager recipeManager = new RecipeManager();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public RecipeManager getRecipeManager() { return recipeManager; }
	public HolderLookup.Provider registryAccess() { return REGISTRIES; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
	/**
	 * Ignores dropBlock and drops nothing, unlike Minecraft, which drops the block's loot when it
	 * is true.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) { return setBlockAndUpdate(pos, AIR); }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		BlockState old = getBlockState(pos);
		blocks.put(pos, state);
		old.onRemove(this, pos, state, false);
		// Creates block entities only for BaseEntityBlock, while Minecraft does so for any
		// EntityBlock.
		if (state.getBlock() instanceof BaseEntityBlock block && getBlockEntity(pos) == null) {
			BlockEntity blockEntity = block.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}
	public void tickBlockEntities() {
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			BlockEntityTicker ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
			if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
		}
	}
}
