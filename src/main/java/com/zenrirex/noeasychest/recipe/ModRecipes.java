/*
 * Creates two deferred registers under "noeasychest", one for recipe serializers and one for
 * recipe types. Each of the three machines gets a serializer and a type under the same name. The
 * recipe classes return these holders from getSerializer and getType, so register must attach both
 * registers to the mod bus before any recipe is loaded or synced.
 */
package com.zenrirex.noeasychest.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "noeasychest");
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "noeasychest");

    /**
     * The id noeasychest:lumber_mill is what a recipe JSON's type field names to select this
     * serializer.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<LumberMillRecipe>> LUMBER_MILL_SERIALIZER =
            SERIALIZERS.register("lumber_mill", LumberMillRecipe.Serializer::new);
    public static final DeferredHolder<RecipeType<?>, RecipeType<LumberMillRecipe>> LUMBER_MILL_TYPE =
            TYPES.register("lumber_mill", () -> new RecipeType<LumberMillRecipe>() {
                @Override
                public String toString() {
                    return "lumber_mill";
                }
            });

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<MetalExtruderRecipe>> METAL_EXTRUDER_SERIALIZER =
            SERIALIZERS.register("metal_extruder", MetalExtruderRecipe.Serializer::new);
    public static final DeferredHolder<RecipeType<?>, RecipeType<MetalExtruderRecipe>> METAL_EXTRUDER_TYPE =
            TYPES.register("metal_extruder", () -> new RecipeType<MetalExtruderRecipe>() {
                @Override
                public String toString() {
                    return "metal_extruder";
                }
            });

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<ChestAssemblerRecipe>> CHEST_ASSEMBLER_SERIALIZER =
            SERIALIZERS.register("chest_assembler", ChestAssemblerRecipe.Serializer::new);
    public static final DeferredHolder<RecipeType<?>, RecipeType<ChestAssemblerRecipe>> CHEST_ASSEMBLER_TYPE =
            TYPES.register("chest_assembler", () -> new RecipeType<ChestAssemblerRecipe>() {
                @Override
                public String toString() {
                    return "chest_assembler";
                }
            });


    /**
     * Both registers have to be attached. If only one is attached, the other's holders stay
     * unbound and resolving them fails.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
