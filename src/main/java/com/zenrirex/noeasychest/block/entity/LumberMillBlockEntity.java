package com.zenrirex.noeasychest.block.entity;

import com.zenrirex.noeasychest.recipe.LumberMillRecipe;
import com.zenrirex.noeasychest.recipe.LumberMillRecipeInput;
import com.zenrirex.noeasychest.recipe.ModRecipes;
import com.zenrirex.noeasychest.screen.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LumberMillBlockEntity extends MachineBlockEntity<LumberMillRecipeInput, LumberMillRecipe> {
    public LumberMillBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.LUMBER_MILL_BE.get(), ModRecipes.LUMBER_MILL_TYPE, ModMenuTypes.LUMBER_MILL_MENU, pos, blockState, 1);
    }

    @Override
    protected LumberMillRecipeInput recipeInput() {
        return new LumberMillRecipeInput(inventory.getItem(0));
    }

    @Override
    protected void consumeInputs(LumberMillRecipe recipe) {
        inventory.removeItem(0, recipe.inputItem().count());
    }
}
