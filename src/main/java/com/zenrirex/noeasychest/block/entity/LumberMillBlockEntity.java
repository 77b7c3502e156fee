/*
 * Lumber mill machine with one input slot and one output slot. The recipe sees slot 0 alone, and
 * when a recipe completes, the ingredient's count is removed from that slot.
 */
package com.zenrirex.noeasychest.block.entity;

import com.zenrirex.noeasychest.recipe.*;
import com.zenrirex.noeasychest.screen.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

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
        // In the tests one log is removed per craft, with 4 boards added to the output.
        inventory.removeItem(0, recipe.inputItem().count());
    }
}
