/*
 * Registers a single creative-mode tab through a deferred register under "noeasychest". The
 * builder lambda runs only when the registry event fires. It sets raw chestnium as the icon and a
 * translatable title, then lists eight items, the four chestnium blocks and the three machine
 * blocks, in that order. register has to be called with the mod event bus, or the tab is never
 * created.
 */
package com.zenrirex.noeasychest.item;

import com.zenrirex.noeasychest.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    //for custom tabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "noeasychest");

    /**
     * The returned supplier resolves to the built tab only after the register is attached and
     * registration has run.
     */
    public static final Supplier<CreativeModeTab> CHESTNIUM_ITEMS_TAB = CREATIVE_MODE_TAB.register("chestnium_items_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.RAW_CHESTNIUM.get()))
            .title(Component.translatable("creativetab.noeasychest.chestnium_items"))
            .displayItems((itemDisplayParameters, output) -> {
                // The tab shows entries in the order they are accepted. Deferred items and blocks
                // are passed directly, since they act as item-like values.
                output.accept(ModItems.RAW_CHESTNIUM);
                output.accept(ModItems.CHESTNIUM_INGOT);
                output.accept(ModItems.CHESTNIUM_NUGGET);
                output.accept(ModItems.CHESTNIUM_STICK);
                output.accept(ModItems.CHESTNIUM_GEAR);
                output.accept(ModItems.WOOD_BOARD);
                output.accept(ModItems.CHEST_LATCH);
                output.accept(ModItems.CHEST_FRAME);

                // Storage and ore blocks come after the loose items.
                output.accept(ModBlocks.CHESTNIUM_BLOCK);
                output.accept(ModBlocks.CHESTNIUM_ORE);
                output.accept(ModBlocks.DEEPSLATE_CHESTNIUM_ORE);
                output.accept(ModBlocks.RAW_CHESTNIUM_BLOCK);

                // The three machine blocks are listed last.
                output.accept(ModBlocks.LUMBER_MILL);
                output.accept(ModBlocks.METAL_EXTRUDER);
                output.accept(ModBlocks.CHEST_ASSEMBLER);
            }).build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
