/*
 * Shapeless three-input recipe for the chest assembler. Matching ignores slot order: it tries each
 * permutation in ORDERS and lets each ingredient, in turn, claim the first unused slot whose stack
 * passes its count-aware test. matches always returns false on the client side. assemble hands out
 * a copy of the stored result. The nested Serializer reads ingredient_1, ingredient_2,
 * ingredient_3 and result from JSON and sends the same four fields over the network. getSerializer
 * and getType tie the recipe to holders in ModRecipes.
 */
package com.zenrirex.noeasychest.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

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

public record ChestAssemblerRecipe(SizedIngredient inputItem_1, SizedIngredient inputItem_2, SizedIngredient inputItem_3, ItemStack output) implements Recipe<ChestAssemblerRecipeInput> {
    /** Every way to pair three ingredients with three slots. */
    public static final int[][] ORDERS = {{0, 1, 2}, {0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}};

    /**
     * Returns the three ingredients in declaration order without their counts, since Ingredient
     * does not carry the amounts kept by SizedIngredient.
     */
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(inputItem_1.ingredient());
        list.add(inputItem_2.ingredient());
        list.add(inputItem_3.ingredient());
        return list;
    }
    @Override
    public boolean matches(ChestAssemblerRecipeInput chestAssemblerRecipeInput, Level level) {
        // Because matching happens only on the server, a recipe lookup made on the client never
        // finds this recipe.
        if (level.isClientSide()) {
            return false;
        }

        // List.of rejects null elements, so every slot has to supply a stack, which may be empty
        // but not null.
        List<ItemStack> inputs = List.of(
                chestAssemblerRecipeInput.getItem(0),
                chestAssemblerRecipeInput.getItem(1),
                chestAssemblerRecipeInput.getItem(2)
        );

        // Order-independent matching: each required ingredient claims one unused input slot
        SizedIngredient[] reqIngredients = {inputItem_1, inputItem_2, inputItem_3};
        // Each order of the ingredients is tried in turn.
        orders:
        for (int[] order : ORDERS) {
            // Created fresh for each order, so slots claimed during a failed order are free again
            // for the next order.
            boolean[] used = new boolean[3];

            for (int i = 0; i < reqIngredients.length; i++) {
                // Trying every order matters because first fit can fail in one order and succeed
                // in another. Say ingredient A accepts logs or planks, ingredient B accepts only
                // logs, and the slots hold logs, planks and a third item. If A goes first it takes
                // slot 0, and B then finds no logs. Order {1,0,2} lets B take slot 0 and A take
                // slot 1.
                SizedIngredient reqIngredient = reqIngredients[order[i]];
                boolean matched = false;

                // First fit: an ingredient takes the lowest unused slot that passes.
                // A stack passes when its item matches and its count is at least the required amount.
                for (int j = 0; j < inputs.size(); j++) {
                    if (!used[j]) {
                        ItemStack stack = inputs.get(j);
                        if (reqIngredient.test(stack)) {
                            used[j] = true;
                            matched = true;
                            break;
                        }
                    }
                }
                // One unclaimed ingredient fails this order. With three ingredients and three
                // slots, success means every slot was claimed.
                if (!matched) {
                    // Drops the rest of this order and moves on to the next permutation.
                    continue orders;
                }
            }
            // Reached only when all three ingredients have claimed three distinct slots.
            return true;
        }
        // All six orders failed to place every ingredient.
        return false;
    }

    @Override
    public ItemStack assemble(ChestAssemblerRecipeInput chestAssemblerRecipeInput, HolderLookup.Provider provider) {
        // A copy lets the caller change the crafted stack without touching the recipe's stored
        // result.
        return output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // The recipe has no crafting grid, so it accepts any grid size.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // Returns the stored stack itself rather than a copy, so callers must not modify it.
        return output;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Resolves through the ModRecipes holder, which works only once the serializer register
        // has been attached and filled.
        return ModRecipes.CHEST_ASSEMBLER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.CHEST_ASSEMBLER_TYPE.get();
    }


    public static class Serializer implements RecipeSerializer<ChestAssemblerRecipe> {
        /**
         * FLAT_CODEC reads each sized ingredient's item fields and its count from a single inline
         * object. The result is decoded as a full item stack.
         */
        public static final MapCodec<ChestAssemblerRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                SizedIngredient.FLAT_CODEC.fieldOf("ingredient_1").forGetter(ChestAssemblerRecipe::inputItem_1),
                SizedIngredient.FLAT_CODEC.fieldOf("ingredient_2").forGetter(ChestAssemblerRecipe::inputItem_2),
                SizedIngredient.FLAT_CODEC.fieldOf("ingredient_3").forGetter(ChestAssemblerRecipe::inputItem_3),
                ItemStack.CODEC.fieldOf("result").forGetter(ChestAssemblerRecipe::output)
        ).apply(inst, ChestAssemblerRecipe::new));

        /**
         * The order of fields here fixes the byte layout on the network, so the encoder and
         * decoder share it.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ChestAssemblerRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        SizedIngredient.STREAM_CODEC, ChestAssemblerRecipe::inputItem_1,
                        SizedIngredient.STREAM_CODEC, ChestAssemblerRecipe::inputItem_2,
                        SizedIngredient.STREAM_CODEC, ChestAssemblerRecipe::inputItem_3,
                        ItemStack.STREAM_CODEC, ChestAssemblerRecipe::output,
                        ChestAssemblerRecipe::new
                );

        @Override
        public MapCodec<ChestAssemblerRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ChestAssemblerRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
