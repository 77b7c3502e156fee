/*
 * JUnit tests that drive the mod through Game. The slots helper passes a position, a machine block
 * and stacks to GAME.use, casts the result to MachineMenu, runs the given ticks and returns the
 * machine's slot list as text. The tests cover registration and language keys, each machine's
 * recipes and limits, shift-click, saving and drops, client recipe sync, JEI calls, the creative
 * tab and fuel, and the data run.
 */
package com.zenrirex.noeasychest;

import static org.junit.jupiter.api.Assertions.*;

import com.zenrirex.noeasychest.block.*;
import com.zenrirex.noeasychest.block.entity.*;
import com.zenrirex.noeasychest.item.*;
import com.zenrirex.noeasychest.screen.custom.*;

import java.nio.file.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

import org.junit.jupiter.api.*;
import standin.*;

class NoEasyChestTest {
    private static final Game GAME = Game.get();

    private static String slots(DeferredBlock<?> block, int ticks, ItemStack... stacks) {
        // The position's x and y come from the tick count and the number of stacks, so calls that
        // differ in either use a different spot.
        MachineMenu menu = (MachineMenu) GAME.use(new BlockPos(ticks, stacks.length, 0), block.get(), stacks);
        GAME.tick(ticks);
        return menu.blockEntity.inventory.getItems().toString();
    }

    @Test
    void startRegistersAndNamesEveryItemAndLoadsTheRecipes() {
        // Seven of the 15 items are the BlockItems that ModBlocks.registerBlock adds.
        assertEquals(15, ModItems.ITEMS.getEntries().size());
        // Each item id, with ':' replaced by '.', must appear in the language text as a key
        // followed by '='.
        ModItems.ITEMS.getEntries().forEach(item -> assertTrue(Game.LANGUAGE.toString().contains("." + item.get().toString().replace(':', '.') + "=")));
        assertEquals(3, GAME.level.getRecipeManager().getRecipes().size());
    }

    @Test
    void lumberMillWorksItsRecipeAndItsScreenDrawsTheArrow() {
        // Three logs over 108 ticks: one craft at tick 72 turns 1 log into 4 boards. The last 36
        // ticks leave progress 36, so the arrow is 36*22/72 = 11 pixels wide.
        assertEquals("[2 minecraft:oak_log, 4 noeasychest:wood_board]", slots(ModBlocks.LUMBER_MILL, 108, new ItemStack(Items.OAK_LOG, 3)));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        assertTrue((Minecraft.getInstance().screen.getTitle().getString() + graphics.blits).matches("Lumber Mill.*lumber_mill_gui.png, x=74, y=32, u=176, v=0, width=11, height=16]]"));
    }

    @Test
    void metalExtruderAndChestAssemblerWorkTheirRecipesTheAssemblerInAnyOrder() {
        // One ingot becomes 2 sticks in exactly 72 ticks, which empties the input slot.
        assertEquals("[0 minecraft:air, 2 noeasychest:chestnium_stick]", slots(ModBlocks.METAL_EXTRUDER, 72, new ItemStack(ModItems.CHESTNIUM_INGOT)));
        // The assembler takes 1 latch, 4 boards and 1 frame, leaving 1, 1 and 0 next to 1 chest.
        assertEquals("[1 noeasychest:chest_latch, 1 noeasychest:wood_board, 0 minecraft:air, 1 minecraft:chest]", slots(ModBlocks.CHEST_ASSEMBLER, 72,
                new ItemStack(ModItems.CHEST_LATCH, 2), new ItemStack(ModItems.WOOD_BOARD, 5), new ItemStack(ModItems.CHEST_FRAME)));
    }

    @Test
    void tooFewItemsOrAFullOutputSlotMakeNothing() {
        // Three boards are fewer than the 4 the assembler takes, so 99 ticks change nothing.
        assertEquals("[3 noeasychest:wood_board, 1 noeasychest:chest_frame, 1 noeasychest:chest_latch, 0 minecraft:air]", slots(ModBlocks.CHEST_ASSEMBLER, 99,
                new ItemStack(ModItems.WOOD_BOARD, 3), new ItemStack(ModItems.CHEST_FRAME), new ItemStack(ModItems.CHEST_LATCH)));
        // With 17 logs, 16 crafts reach 64 boards by tick 1152. A 17th craft would make 68, above
        // the stack size, so progress keeps resetting and 1 log stays.
        assertEquals("[1 minecraft:oak_log, 64 noeasychest:wood_board]", slots(ModBlocks.LUMBER_MILL, 1300, new ItemStack(Items.OAK_LOG, 17)));
    }

    @Test
    void shiftClickTakesTheOutputSavingKeepsProgressAndBreakingDropsTheRest() {
        // Two logs over 80 ticks: one craft at tick 72, then 8 ticks of progress on the remaining
        // log.
        slots(ModBlocks.LUMBER_MILL, 80, new ItemStack(Items.OAK_LOG, 2));
        MachineBlockEntity<?, ?> mill = ((MachineMenu) GAME.player.containerMenu).blockEntity;
        // Shift-clicking slot 1, the output, sends the boards to the player slots from the end,
        // which is hotbar slot 8.
        GAME.player.containerMenu.quickMoveStack(GAME.player, 1);
        assertEquals("4 noeasychest:wood_board", GAME.player.getInventory().getItem(8).toString());
        MachineBlockEntity<?, ?> loaded = (MachineBlockEntity<?, ?>) mill.getType().create(mill.getBlockPos(), mill.getBlockState());
        // A fresh entity of the same type loads the saved tag, so items and progress must survive
        // the round trip.
        loaded.loadWithComponents(mill.saveWithoutMetadata(null), null);
        assertEquals("{progress=8, Items=[1 minecraft:oak_log, 0 minecraft:air]}", loaded.saveWithoutMetadata(null).toString());
        GAME.level.destroyBlock(mill.getBlockPos(), true);
        // Only the leftover log drops, because the output was already taken.
        assertEquals("[1 minecraft:oak_log]", GAME.level.drops.toString());
    }

    @Test
    void theClientGetsTheRecipesThroughTheStreamCodecsButNeverMatchesThem() {
        var client = Minecraft.getInstance().level;
        assertEquals(GAME.level.getRecipeManager().getRecipes().toString(), client.getRecipeManager().getRecipes().toString());
        // Every recipe synced to the client must report no match there.
        client.getRecipeManager().getRecipes().forEach(recipe -> assertFalse(recipe.value().matches(null, client)));
    }

    @Test
    void jeiGetsTheCategoriesLayoutsClickAreasAndCatalysts() throws Exception {
        // Expects a catalyst for the chest assembler block, a 22 by 20 click area at 74, 30 on
        // ChestAssemblerScreen that covers the arrow drawn at 74, 32, a 176 by 85 category, and an
        // input slot at 36, 34.
        assertTrue(Jei.run().calls.toString().matches("(?s).*\\[addRecipeCatalyst, 1 noeasychest:chest_assembler, \\[RecipeType\\[getUid=noeasychest:chest_assembler.*"
                + "ChestAssemblerScreen, 74, 30, 22, 20.*\\[category, Chest Assembler, 176, 85.*\\[addSlot, INPUT, 36, 34], \\[addIngredients, \\S+, \\[1 noeasychest:chest_frame.*"));
    }

    @Test
    void creativeTabListsItsFifteenEntriesInOrderAndWoodBoardsBurnTwoHundredTicks() {
        CreativeModeTab tab = ModCreativeModeTabs.CHESTNIUM_ITEMS_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        // Raw chestnium and the ingot come first, followed by twelve more entries for fifteen in
        // all, and then the tab title.
        assertTrue((tab.getDisplayItems() + tab.getDisplayName().getString()).matches("\\[1 noeasychest:raw_chestnium, 1 noeasychest:chestnium_ingot, (.*, ){12}.*\\]Chestnium Items"));
        // Wood boards must burn 200 ticks, while oak logs give 0 in this check.
        assertEquals("1 noeasychest:raw_chestnium 200 0", tab.getIconItem() + " " + new ItemStack(ModItems.WOOD_BOARD).getBurnTime(null) + " " + new ItemStack(Items.OAK_LOG).getBurnTime(null));
    }

    @Test
    void dataRunWritesTheModelsAndTags() throws Exception {
        Path output = Files.createTempDirectory("data");
        GAME.runData(output);
        // The data run must write exactly 14 files, including the stone-tool tag that lists
        // chestnium ore.
        assertEquals(14, Files.walk(output).filter(Files::isRegularFile).count());
        assertTrue(Files.readString(output.resolve("data/minecraft/tags/block/needs_stone_tool.json")).contains("block\", \"noeasychest:chestnium_ore"));
    }
}
