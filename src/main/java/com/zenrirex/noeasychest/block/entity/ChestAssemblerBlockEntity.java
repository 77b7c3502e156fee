package com.zenrirex.noeasychest.block.entity;

import com.zenrirex.noeasychest.recipe.*;
import com.zenrirex.noeasychest.screen.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.crafting.*;

public class ChestAssemblerBlockEntity extends MachineBlockEntity<ChestAssemblerRecipeInput, ChestAssemblerRecipe> {
    public ChestAssemblerBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.CHEST_ASSEMBLER_BE.get(), ModRecipes.CHEST_ASSEMBLER_TYPE, ModMenuTypes.CHEST_ASSEMBLER_MENU, pos, blockState, 3);
    }

    @Override
    protected ChestAssemblerRecipeInput recipeInput() {
        return new ChestAssemblerRecipeInput(inventory.getItem(0), inventory.getItem(1), inventory.getItem(2));
    }

    /** Pairs slots and ingredients as the recipe's matches does. */
    @Override
    protected void consumeInputs(ChestAssemblerRecipe recipe) {
        boolean[] used = new boolean[3];
        for (SizedIngredient ingredient : List.of(recipe.inputItem_1(), recipe.inputItem_2(), recipe.inputItem_3())) {
            for (int slot = 0; slot < 3; slot++) {
                if (!used[slot] && ingredient.test(inventory.getItem(slot))) {
                    used[slot] = true;
                    inventory.removeItem(slot, ingredient.count());
                    break;
                }
            }
        }
    }
}
