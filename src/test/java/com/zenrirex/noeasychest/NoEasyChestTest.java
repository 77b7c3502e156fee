package com.zenrirex.noeasychest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenrirex.noeasychest.block.ModBlocks;
import com.zenrirex.noeasychest.block.entity.MachineBlockEntity;
import com.zenrirex.noeasychest.compat.ChestAssemblerRecipeCategory;
import com.zenrirex.noeasychest.item.ModCreativeModeTabs;
import com.zenrirex.noeasychest.item.ModItems;
import com.zenrirex.noeasychest.screen.custom.ChestAssemblerScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;
import standin.Jei;

class NoEasyChestTest {
    private static final Game GAME = Game.get();
    private static int nextX;

    /** Places the machine, opens it, shift-clicks the stacks in from the player's inventory and ticks. */
    private static MachineBlockEntity<?, ?> run(Block block, int ticks, ItemStack... inputs) {
        BlockPos pos = new BlockPos(nextX++, 64, 0);
        GAME.level.setBlockAndUpdate(pos, block.defaultBlockState());
        GAME.rightClick(pos);
        for (int i = 0; i < inputs.length; i++) {
            GAME.player.getInventory().setItem(i, inputs[i]);
            AbstractContainerMenu menu = GAME.player.containerMenu;
            menu.quickMoveStack(GAME.player, menu.slots.size() - 9 + i);
        }
        GAME.tick(ticks);
        return (MachineBlockEntity<?, ?>) GAME.level.getBlockEntity(pos);
    }

    private static String slots(MachineBlockEntity<?, ?> machine) {
        return machine.inventory.getItems().toString();
    }

    @Test
    void startBindsEveryHolderAndLoadsTheRecipes() {
        assertEquals(15, ModItems.ITEMS.getEntries().size());
        ModBlocks.BLOCKS.getEntries().forEach(block -> assertEquals(block.get(), Block.byItem(block.get().asItem())));
        assertEquals(3, Minecraft.getInstance().level.getRecipeManager().getRecipes().size());
    }

    @Test
    void lumberMillAndMetalExtruderWorkTheirRecipesOverTheRecipeTime() {
        assertEquals("[2 minecraft:oak_log, 4 noeasychest:wood_board]", slots(run(ModBlocks.LUMBER_MILL.get(), 72, new ItemStack(Items.OAK_LOG, 3))));
        assertEquals("[2 noeasychest:chestnium_ingot, 0 minecraft:air]",
                slots(run(ModBlocks.METAL_EXTRUDER.get(), 71, new ItemStack(ModItems.CHESTNIUM_INGOT.get(), 2))));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        assertEquals(new GuiGraphics.Blit(graphics.blits.get(0).texture(), 74, 32, 176, 0, 21, 16), graphics.blits.get(1));
    }

    @Test
    void chestAssemblerTakesItsIngredientsInAnyOrder() {
        MachineBlockEntity<?, ?> machine = run(ModBlocks.CHEST_ASSEMBLER.get(), 72, new ItemStack(ModItems.CHEST_LATCH.get(), 2),
                new ItemStack(ModItems.WOOD_BOARD.get(), 5), new ItemStack(ModItems.CHEST_FRAME.get()));
        assertEquals("[1 noeasychest:chest_latch, 1 noeasychest:wood_board, 0 minecraft:air, 1 minecraft:chest]", slots(machine));
        assertTrue(Minecraft.getInstance().screen instanceof ChestAssemblerScreen);
        assertEquals("Chest Assembler", Minecraft.getInstance().screen.getTitle().getString());
    }

    @Test
    void tooFewItemsOrAFullOutputSlotMakeNothing() {
        assertEquals("[3 noeasychest:wood_board, 1 noeasychest:chest_frame, 1 noeasychest:chest_latch, 0 minecraft:air]",
                slots(run(ModBlocks.CHEST_ASSEMBLER.get(), 100, new ItemStack(ModItems.WOOD_BOARD.get(), 3),
                        new ItemStack(ModItems.CHEST_FRAME.get()), new ItemStack(ModItems.CHEST_LATCH.get()))));
        MachineBlockEntity<?, ?> mill = run(ModBlocks.LUMBER_MILL.get(), 0);
        mill.inventory.setItem(0, new ItemStack(Items.OAK_LOG, 1));
        mill.inventory.setItem(1, new ItemStack(ModItems.WOOD_BOARD.get(), 61));
        GAME.tick(100);
        assertEquals("[1 minecraft:oak_log, 61 noeasychest:wood_board]", slots(mill));
    }

    @Test
    void recipesReachTheClientThroughTheStreamCodecsAndNeverMatchThere() {
        assertEquals(GAME.level.getRecipeManager().getRecipes().toString(), Minecraft.getInstance().level.getRecipeManager().getRecipes().toString());
        assertTrue(Minecraft.getInstance().level.getRecipeManager().getRecipes().stream()
                .noneMatch(holder -> holder.value().toString().contains("LumberMill")
                        && ((com.zenrirex.noeasychest.recipe.LumberMillRecipe) holder.value())
                                .matches(new com.zenrirex.noeasychest.recipe.LumberMillRecipeInput(new ItemStack(Items.OAK_LOG)), Minecraft.getInstance().level)));
    }

    @Test
    void shiftClickMovesOutputToThePlayerAndBreakingDropsTheRest() {
        MachineBlockEntity<?, ?> mill = run(ModBlocks.LUMBER_MILL.get(), 72, new ItemStack(Items.OAK_LOG, 2));
        GAME.player.containerMenu.quickMoveStack(GAME.player, 1);
        assertEquals("4 noeasychest:wood_board", GAME.player.getInventory().getItem(8).toString());
        GAME.level.drops.clear();
        GAME.level.destroyBlock(mill.getBlockPos(), true);
        assertEquals("[1 minecraft:oak_log]", GAME.level.drops.toString());
    }

    @Test
    void saveAndLoadKeepContentsAndProgress() {
        MachineBlockEntity<?, ?> mill = run(ModBlocks.LUMBER_MILL.get(), 70, new ItemStack(Items.OAK_LOG, 1));
        CompoundTag tag = mill.saveWithoutMetadata(GAME.level.registryAccess());
        MachineBlockEntity<?, ?> loaded = (MachineBlockEntity<?, ?>) mill.getType().create(mill.getBlockPos(), mill.getBlockState());
        loaded.loadWithComponents(tag, GAME.level.registryAccess());
        assertEquals(slots(mill), slots(loaded));
        assertEquals(70, tag.getInt("progress"));
    }

    @Test
    void jeiGetsTheCategoriesRecipesClickAreasAndCatalysts() throws Exception {
        Jei jei = Jei.run();
        assertEquals(3, jei.categories.size());
        assertEquals("[Slot[role=INPUT, x=18, y=34, stacks=[4 noeasychest:wood_board]], Slot[role=INPUT, x=36, y=34, stacks=[1 noeasychest:chest_frame]], "
                + "Slot[role=INPUT, x=54, y=34, stacks=[1 noeasychest:chest_latch]], Slot[role=OUTPUT, x=104, y=34, stacks=[1 minecraft:chest]]]",
                jei.layout(jei.categories.get(2), jei.recipes.get(ChestAssemblerRecipeCategory.CHEST_ASSEMBLER_RECIPE_RECIPE_TYPE).get(0), new GuiGraphics()).toString());
        assertEquals(new Jei.ClickArea(ChestAssemblerScreen.class, 74, 30, 22, 20, List.of(ChestAssemblerRecipeCategory.CHEST_ASSEMBLER_RECIPE_RECIPE_TYPE)), jei.clickAreas.get(2));
        assertEquals("[1 noeasychest:chest_assembler]", jei.catalysts.get(ChestAssemblerRecipeCategory.CHEST_ASSEMBLER_RECIPE_RECIPE_TYPE).toString());
    }

    @Test
    void creativeTabListsItsFifteenEntriesInOrder() {
        CreativeModeTab tab = ModCreativeModeTabs.CHESTNIUM_ITEMS_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(15, tab.getDisplayItems().size());
        assertEquals("1 noeasychest:chest_assembler", List.copyOf(tab.getDisplayItems()).get(14).toString());
        assertEquals("1 noeasychest:raw_chestnium", tab.getIconItem().toString());
        assertEquals("Chestnium Items", tab.getDisplayName().getString());
    }

    @Test
    void woodBoardBurnsTwoHundredTicksAndOtherItemsNone() {
        assertEquals(200, new ItemStack(ModItems.WOOD_BOARD.get()).getBurnTime(RecipeType.SMELTING));
        assertEquals(0, new ItemStack(ModItems.CHEST_LATCH.get()).getBurnTime(RecipeType.SMELTING));
    }

    @Test
    void everyItemHasItsName() {
        ModItems.ITEMS.getEntries().forEach(item -> assertTrue(Game.LANGUAGE.containsKey(item.get().getDescriptionId())));
    }

    @Test
    void dataRunWritesModelsAndTags(@TempDir Path output) throws Exception {
        GAME.runData(output);
        assertEquals("{\"variants\": {\"\": {\"model\": \"noeasychest:block/chestnium_ore\"}}}",
                Files.readString(output.resolve("assets/noeasychest/blockstates/chestnium_ore.json")).trim());
        assertTrue(Files.readString(output.resolve("data/minecraft/tags/block/needs_stone_tool.json")).contains("noeasychest:chest_assembler"));
        assertEquals(14, Files.walk(output).filter(Files::isRegularFile).count());
    }
}
