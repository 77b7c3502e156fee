/*
 * Chest assembler machine with three input slots and one output slot; the recipe input gets the
 * three stacks in slot order. When a recipe completes, consumeInputs goes through the slot
 * arrangements in ChestAssemblerRecipe.ORDERS and uses the first one in which every ingredient
 * matches its assigned slot. It then removes each ingredient's count from that slot.
 */
package com.zenrirex.noeasychest.block.entity;

import com.zenrirex.noeasychest.recipe.*;
import com.zenrirex.noeasychest.screen.*;

import java.util.*;
import java.util.stream.*;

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

    /** Takes what each slot's ingredient asks for, in the first pairing that fits. */
    @Override
    protected void consumeInputs(ChestAssemblerRecipe recipe) {
        List<SizedIngredient> ingredients = List.of(recipe.inputItem_1(), recipe.inputItem_2(), recipe.inputItem_3());
        for (int[] slots : ChestAssemblerRecipe.ORDERS) {
            // SizedIngredient.test checks both the item and that the stack holds at least the
            // asked count, so a slot with too few items fails that arrangement.
            if (IntStream.range(0, 3).allMatch(i -> ingredients.get(i).test(inventory.getItem(slots[i])))) {
                // In the test, slots holding 2 latches, 5 boards and 1 frame keep 1, 1 and 0 after
                // one chest is made.
                IntStream.range(0, 3).forEach(i -> inventory.removeItem(slots[i], ingredients.get(i).count()));
                // Returning at the first fit ensures items are taken for one arrangement only.
                return;
            }
        }
    }
}
