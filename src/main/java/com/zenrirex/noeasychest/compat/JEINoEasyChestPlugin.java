/*
 * Connects the mod's three machines to JEI. JEI calls registerCategories first, so the lumber
 * mill, metal extruder and chest assembler categories exist before anything refers to their
 * RecipeType constants. registerRecipes reads the client level's recipe manager, collects every
 * recipe of each mod recipe type and unwraps it from its RecipeHolder into the typed list JEI
 * expects. Because it reads the client level, it needs a level to be loaded at that point.
 * registerGuiHandlers makes one rectangle on each machine screen open that machine's category, and
 * registerRecipeCatalysts ties each machine's item to its category.
 */
package com.zenrirex.noeasychest.compat;

import com.zenrirex.noeasychest.block.ModBlocks;
import com.zenrirex.noeasychest.recipe.ChestAssemblerRecipe;
import com.zenrirex.noeasychest.recipe.LumberMillRecipe;
import com.zenrirex.noeasychest.recipe.MetalExtruderRecipe;
import com.zenrirex.noeasychest.recipe.ModRecipes;
import com.zenrirex.noeasychest.screen.custom.ChestAssemblerScreen;
import com.zenrirex.noeasychest.screen.custom.LumberMillScreen;
import com.zenrirex.noeasychest.screen.custom.MetalExtruderScreen;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * JEIプラグインになるように処理をする。
 */
@JeiPlugin
public class JEINoEasyChestPlugin implements IModPlugin {

    /**
     * プラグインの処理
     */
    @Override
    public ResourceLocation getPluginUid() {

        // Identifies this plugin to JEI; it has to stay distinct from every other plugin's id.
        return ResourceLocation.fromNamespaceAndPath("noeasychest", "jei_plugin");
    }

    /**
     * 処理と登録
     */
    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {

        // 登録
        registration.addRecipeCategories(new LumberMillRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        // Every category gets the same GUI helper from JEI and uses it to build its background and
        // icon drawables.
        registration.addRecipeCategories(new MetalExtruderRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        // The three calls are separate, but each one only adds a category. Their order does not
        // tie any recipe to a category, since recipes are linked by RecipeType.
        registration.addRecipeCategories(new ChestAssemblerRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    /**
     * レシピの登録
     */
    @Override
    public void registerRecipes(IRecipeRegistration registration) {

        // 世界
        var world = Minecraft.getInstance().level;

        // レシピマネージャーの取得
        var manager = world.getRecipeManager();

        // レシピのリスト化
        // 型にLumberMillRecipeをしてしている注意
        List<LumberMillRecipe> lumberMillRecipes = manager
                .getAllRecipesFor(ModRecipes.LUMBER_MILL_TYPE.get())
                .stream()
                .map(RecipeHolder::value)
                .toList();

        // 登録
        registration.addRecipes(LumberMillRecipeCategory.LUMBER_MILL_RECIPE_RECIPE_TYPE, lumberMillRecipes);

        // 型にMetalExtruderRecipeをしてしている注意
        List<MetalExtruderRecipe> metalExtruderRecipes = manager
                .getAllRecipesFor(ModRecipes.METAL_EXTRUDER_TYPE.get())
                .stream()
                .map(RecipeHolder::value)
                .toList();

        // 登録
        registration.addRecipes(MetalExtruderRecipeCategory.METAL_EXTRUDER_RECIPE_RECIPE_TYPE,
                metalExtruderRecipes);

        // 型にChestAssemblerRecipeをしてしている注意
        List<ChestAssemblerRecipe> chestAssemblerRecipes = manager
                .getAllRecipesFor(ModRecipes.CHEST_ASSEMBLER_TYPE.get())
                .stream()
                .map(RecipeHolder::value)
                .toList();

        // 登録
        registration.addRecipes(ChestAssemblerRecipeCategory.CHEST_ASSEMBLER_RECIPE_RECIPE_TYPE,
                chestAssemblerRecipes);
    }

    /**
     * JEI表示の当たり判定、クリック時になにか遷移するか〜
     */
    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {

        // The rectangle sits at x 74, y 30 and is 22 wide by 20 tall, in the screen's own GUI
        // coordinates. Clicking it opens the lumber mill category. All three screens use the same
        // rectangle, so moving the spot on one screen means changing only that screen's entry
        // here.
        registration.addRecipeClickArea(LumberMillScreen.class, 74, 30, 22, 20,
        // どこに対しての当たり判定を取得するか〜
                LumberMillRecipeCategory.LUMBER_MILL_RECIPE_RECIPE_TYPE);

        // Same rectangle on the metal extruder screen, opening the metal extruder category.
        registration.addRecipeClickArea(MetalExtruderScreen.class, 74, 30, 22, 20,
        // どこに対しての当たり判定を取得するか〜
                MetalExtruderRecipeCategory.METAL_EXTRUDER_RECIPE_RECIPE_TYPE);

        // Same rectangle on the chest assembler screen, opening the chest assembler category.
        registration.addRecipeClickArea(ChestAssemblerScreen.class, 74, 30, 22, 20,
        // どこに対しての当たり判定を取得するか〜
                ChestAssemblerRecipeCategory.CHEST_ASSEMBLER_RECIPE_RECIPE_TYPE);
    }

    /**
     * レシピを扱う機械（カタリスト）の登録
     */
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The machine's item is shown as the catalyst on the lumber mill category, so looking up
        // the item's uses in JEI lists these recipes. asItem() gives the same item the category
        // icon uses.
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.LUMBER_MILL.asItem()),
                LumberMillRecipeCategory.LUMBER_MILL_RECIPE_RECIPE_TYPE);

        // Links the metal extruder's item to its category in the same way.
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.METAL_EXTRUDER.asItem()),
                MetalExtruderRecipeCategory.METAL_EXTRUDER_RECIPE_RECIPE_TYPE);

        // Links the chest assembler's item to its category in the same way.
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.CHEST_ASSEMBLER.asItem()),
                ChestAssemblerRecipeCategory.CHEST_ASSEMBLER_RECIPE_RECIPE_TYPE);
    }

}
