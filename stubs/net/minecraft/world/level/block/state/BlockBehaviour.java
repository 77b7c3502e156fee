// Stand-in.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
	/**
	 * Properties are discarded in this stub, unlike Minecraft, where they set the block's
	 * strength, tool needs and more.
	 */
	protected BlockBehaviour(Properties properties) { }
	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return json -> factory.apply(Properties.of()); }
	protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (this instanceof BaseEntityBlock && !newState.is(state.getBlock())) level.removeBlockEntity(pos);
	}
	public static class Properties {
		public static Properties of() { return new Properties(); }
		public Properties strength(float strength) { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
	}
}
