/*
 * Builds the JEI page for metal extruder recipes, with the same layout as the lumber mill: one
 * input slot at x 54 and an output at x 104, both at y 34, over a 176 by 85 backdrop from its own
 * texture. getSizedStacks copies each item the recipe's SizedIngredient matches at the
 * ingredient's count, so the input slot shows the amount consumed. The plugin registers recipes,
 * the screen click area and the catalyst through METAL_EXTRUDER_RECIPE_RECIPE_TYPE, which
 * getRecipeType returns.
 */
package com.zenrirex.noeasychest.compat;

import com.zenrirex.noeasychest.block.ModBlocks;
import com.zenrirex.noeasychest.recipe.MetalExtruderRecipe;

import java.util.Arrays;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.crafting.SizedIngredient;

import org.jetbrains.annotations.Nullable;

/**
 * 金属押し出し機 レシピカテゴリ
 */
public class MetalExtruderRecipeCategory implements IRecipeCategory<MetalExtruderRecipe> {
    // UIDの作成
    public static final ResourceLocation UID = ResourceLocation
            .fromNamespaceAndPath("noeasychest", "metal_extruder");
    // JEIファイルのテクスチャ
    public static final ResourceLocation TEXTURE = ResourceLocation
            .fromNamespaceAndPath("noeasychest", "textures/gui/metal_extruder/metal_extruder_jei.png");
    // レシピカテゴリタイプの作成
    public static final RecipeType<MetalExtruderRecipe> METAL_EXTRUDER_RECIPE_RECIPE_TYPE = new RecipeType(UID,
            MetalExtruderRecipe.class);

    /**
     * Top-left 176 by 85 region of TEXTURE, reused unchanged for every recipe.
     */
    private final IDrawable background;
    /**
     * Metal extruder item rendered as the category icon.
     */
    private final IDrawable icon;

    /**
     * コンストラクタ
     * 
     * @param helper IGuiHelper
     */
    public MetalExtruderRecipeCategory(IGuiHelper helper) {
        // The same width and height are returned by getWidth and getHeight, so these numbers move
        // together.
        background = helper.createDrawable(TEXTURE, 0, 0, 176, 85);
        // ModBlocks.METAL_EXTRUDER goes straight into ItemStack as its item form.
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.METAL_EXTRUDER));
    }

    /**
     * Has to be the very constant the plugin uses, or recipes, the click area and the catalyst
     * attach elsewhere.
     */
    @Override
    public RecipeType<MetalExtruderRecipe> getRecipeType() {
        return METAL_EXTRUDER_RECIPE_RECIPE_TYPE;
    }

    /**
     * JEI表示タイトル
     */
    @Override
    public Component getTitle() {
        // Translated through the language files when JEI shows the title.
        return Component.translatable("container.noeasychest.metal_extruder");
    }

    /**
     * Equals the background width.
     */
    @Override
    public int getWidth() {
        return 176;
    }

    /**
     * Equals the background height.
     */
    @Override
    public int getHeight() {
        return 85;
    }

    /**
     * 機械のアイテムをアイコンとして表示
     */
    @Nullable
    @Override
    public IDrawable getIcon() {
        // Always the drawable made in the constructor, never null.
        return icon;
    }

    /**
     * View上の座標指定場所
     */
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MetalExtruderRecipe recipe, IFocusGroup focuses) {

        // 登録のItem
        builder.addSlot(RecipeIngredientRole.INPUT, 54, 34)
                .addIngredients(VanillaTypes.ITEM_STACK, getSizedStacks(recipe.inputItem()));

        // 完成品アイテム
        builder.addSlot(RecipeIngredientRole.OUTPUT, 104, 34)
                .addItemStack(recipe.output());
    }

    /**
     * <p>
     * SizedIngredientの各アイテムを指定個数にしたItemStackのリストを返す。
     * </p>
     * 
     * @param ingredient SizedIngredient
     * @return List<ItemStack> itemList
     */
    private static List<ItemStack> getSizedStacks(SizedIngredient ingredient) {
        // For example, count 3 on an ingredient matching one ingot gives a single stack of 3. An
        // ingredient matching several items gives one stack per item, which JEI cycles through,
        // and one matching none leaves the slot empty.
        int count = ingredient.count();

        // SizedIngredientのITEM個数を全て反映する。
        return Arrays.stream(ingredient.ingredient().getItems()).map(stack -> stack.copyWithCount(count)).toList();
    }

    /**
     * JEI画面の背景の描画
     */
    @Override
    public void draw(MetalExtruderRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, double mouseX,
            double mouseY) {

        // Drawn with no offset and without reading the recipe or mouse, so all metal extruder
        // recipes show the same backdrop.
        background.draw(graphics);
    }
}
