/*
 * Holds the three stacks that a chest assembler recipe is matched against, indexed 0 to 2.
 */
package com.zenrirex.noeasychest.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record ChestAssemblerRecipeInput(ItemStack input_1, ItemStack input_2, ItemStack input_3) implements RecipeInput {
    @Override
    public ItemStack getItem(int i) {
        return switch (i) {
            case 0 -> input_1;
            case 1 -> input_2;
            case 2 -> input_3;
            // Any index outside 0 to 2 throws rather than returning an empty stack.
            default -> throw new IllegalArgumentException("No item at index: " + i);
        };
    }

    @Override
    public int size() {
        return 3;
    }

    @Override
    public boolean isEmpty() {
        // Counts as empty only when all three stacks are empty. A single filled slot makes the
        // input non-empty.
        return input_1.isEmpty() && input_2.isEmpty() && input_3.isEmpty();
    }
}
