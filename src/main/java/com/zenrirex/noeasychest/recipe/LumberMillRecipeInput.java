/*
 * Wraps the single stack a lumber mill recipe checks. getItem returns it for any index, and size
 * reports one slot.
 */
package com.zenrirex.noeasychest.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record LumberMillRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return this.input;
    }

    @Override
    public int size() {
        return 1;
    }
}
