// Stand-in.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public interface Container {
	int getContainerSize();
	ItemStack getItem(int slot);
	ItemStack removeItem(int slot, int amount);
	void setItem(int slot, ItemStack stack);
	void setChanged();
	static boolean stillValidBlockEntity(BlockEntity blockEntity, Player player) {
		// Skips Minecraft's check that the player is within reach.
		return blockEntity.getLevel().getBlockEntity(blockEntity.getBlockPos()) == blockEntity;
	}
}
