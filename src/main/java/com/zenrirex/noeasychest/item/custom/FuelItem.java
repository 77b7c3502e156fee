/*
 * Item with a fixed furnace burn time set at construction and returned for every stack and every
 * recipe type, including a null type.
 */
package com.zenrirex.noeasychest.item.custom;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

import org.jetbrains.annotations.*;

public class FuelItem extends Item {
    private final int burnTime;

    public FuelItem(Properties properties, int burnTime) {
        super(properties);
        this.burnTime = burnTime;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return burnTime;
    }
}
