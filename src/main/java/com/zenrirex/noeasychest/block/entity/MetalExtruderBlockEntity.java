/*
 * Supplies the metal extruder's two machine-specific steps to the shared machine base class: it
 * builds the recipe input from the item in inventory slot 0, and it takes a matched recipe's input
 * count out of that same slot.
 */
package com.zenrirex.noeasychest.block.entity;

import com.zenrirex.noeasychest.recipe.*;
import com.zenrirex.noeasychest.screen.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class MetalExtruderBlockEntity extends MachineBlockEntity<MetalExtruderRecipeInput, MetalExtruderRecipe> {
    public MetalExtruderBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.METAL_EXTRUDER_BE.get(), ModRecipes.METAL_EXTRUDER_TYPE, ModMenuTypes.METAL_EXTRUDER_MENU, pos, blockState, 1);
    }

    @Override
    protected MetalExtruderRecipeInput recipeInput() {
        return new MetalExtruderRecipeInput(inventory.getItem(0));
    }

    @Override
    protected void consumeInputs(MetalExtruderRecipe recipe) {
        // Removes the recipe's sized count, not a single item. For example, a recipe that needs 2
        // leaves 3 of a stack of 5.
        inventory.removeItem(0, recipe.inputItem().count());
    }
}
