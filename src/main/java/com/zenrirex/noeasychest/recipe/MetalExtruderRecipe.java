/*
 * Single-input recipe for the metal extruder. On the server it matches when the one input stack
 * satisfies the sized ingredient, meaning the same item and at least the required count. assemble
 * returns a fresh copy of the result. The nested Serializer maps the JSON fields ingredient and
 * result, and a stream codec carries the same pair to clients. Serializer and type lookups go
 * through the metal extruder holders in ModRecipes.
 */
package com.zenrirex.noeasychest.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.crafting.SizedIngredient;

public record MetalExtruderRecipe(SizedIngredient inputItem, ItemStack output) implements Recipe<MetalExtruderRecipeInput> {
    /**
     * Wraps the input ingredient in a one-element list. The required count is left out because
     * Ingredient cannot hold it.
     */
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(inputItem.ingredient());
        return list;
    }

    @Override
    public boolean matches(MetalExtruderRecipeInput metalExtruderRecipeInput, Level level) {
        // Refusing to match on the client keeps recipe matching to the server.
        if (level.isClientSide()) {
            return false;
        }

        // getItem ignores its index on this input type, so 0 simply names the only slot.
        ItemStack stackInSlot = metalExtruderRecipeInput.getItem(0);
        // The test checks both item and count. For example, needing 4 rejects a stack of 3 and
        // accepts a stack of 5.
        return inputItem.test(stackInSlot);
    }

    @Override
    public ItemStack assemble(MetalExtruderRecipeInput metalExtruderRecipeInput, HolderLookup.Provider provider) {
        // A copy protects the recipe's stored result from later changes to the handed-out stack.
        return output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // The recipe has no shape, so any grid size passes.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // The stored stack is returned as it is, not copied, and has to stay unmodified.
        return output;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.METAL_EXTRUDER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.METAL_EXTRUDER_TYPE.get();
    }


    public static class Serializer implements RecipeSerializer<MetalExtruderRecipe> {
        /**
         * JSON layout: an ingredient object whose count sits inline, and a result item stack.
         */
        public static final MapCodec<MetalExtruderRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                SizedIngredient.FLAT_CODEC.fieldOf("ingredient").forGetter(MetalExtruderRecipe::inputItem),
                ItemStack.CODEC.fieldOf("result").forGetter(MetalExtruderRecipe::output)
        ).apply(inst, MetalExtruderRecipe::new));

        /**
         * The network encoding writes the ingredient and then the result, and the decoder reads
         * them back in the same order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, MetalExtruderRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        SizedIngredient.STREAM_CODEC, MetalExtruderRecipe::inputItem,
                        ItemStack.STREAM_CODEC, MetalExtruderRecipe::output,
                        MetalExtruderRecipe::new
                );

        @Override
        public MapCodec<MetalExtruderRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, MetalExtruderRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
