/*
 * Declares eight items in a deferred item register under "noeasychest". Each supplier builds a
 * plain Item with default properties, except wood_board, which is a FuelItem. The suppliers run
 * only when ITEMS has been attached to the mod event bus through register. Before that, the
 * DeferredItem fields cannot be resolved.
 */
package com.zenrirex.noeasychest.item;

import com.zenrirex.noeasychest.item.custom.FuelItem;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("noeasychest");

    /**
     * Each register name becomes the item id, for example noeasychest:chestnium_ingot, which the
     * models and translations refer to.
     */
    public static final DeferredItem<Item> CHESTNIUM_INGOT = ITEMS.register("chestnium_ingot", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CHESTNIUM_NUGGET = ITEMS.register("chestnium_nugget", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> RAW_CHESTNIUM = ITEMS.register("raw_chestnium", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CHESTNIUM_STICK = ITEMS.register("chestnium_stick", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CHESTNIUM_GEAR = ITEMS.register("chestnium_gear", () -> new Item(new Item.Properties()));
    /**
     * wood_board is the only item built as a FuelItem, and it passes 200 as the extra constructor
     * argument.
     */
    public static final DeferredItem<Item> WOOD_BOARD = ITEMS.register("wood_board", () -> new FuelItem(new Item.Properties(), 200));
    public static final DeferredItem<Item> CHEST_LATCH = ITEMS.register("chest_latch", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CHEST_FRAME = ITEMS.register("chest_frame", () -> new Item(new Item.Properties()));


    /**
     * Has to run during mod construction, so the items exist before the tabs and recipes that
     * refer to them.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
