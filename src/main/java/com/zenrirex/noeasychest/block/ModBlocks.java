/*
 * Declares the mod's seven blocks in one deferred block register: four plain blocks and three
 * MachineBlocks, each tied to its block entity constructor. registerBlock also registers a
 * BlockItem with the same name in ModItems.ITEMS, so every block here has an item form. Nothing is
 * built until register has attached BLOCKS to the event bus and the registry event fires.
 */
package com.zenrirex.noeasychest.block;

import com.zenrirex.noeasychest.block.custom.*;
import com.zenrirex.noeasychest.block.entity.*;
import com.zenrirex.noeasychest.item.*;

import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("noeasychest");

    public static final DeferredBlock<Block> CHESTNIUM_BLOCK = registerBlock("chestnium_block", () -> new Block(properties(4f)));
    public static final DeferredBlock<Block> CHESTNIUM_ORE = registerBlock("chestnium_ore", () -> new Block(properties(3f)));
    public static final DeferredBlock<Block> DEEPSLATE_CHESTNIUM_ORE = registerBlock("deepslate_chestnium_ore", () -> new Block(properties(4.5f)));
    public static final DeferredBlock<Block> RAW_CHESTNIUM_BLOCK = registerBlock("raw_chestnium_block", () -> new Block(properties(4f)));

    /**
     * MachineBlock keeps this constructor reference and calls it in newBlockEntity, so each
     * machine block creates its own entity class.
     */
    public static final DeferredBlock<Block> LUMBER_MILL = registerBlock("lumber_mill", () -> new MachineBlock(properties(3.5f), LumberMillBlockEntity::new));
    public static final DeferredBlock<Block> METAL_EXTRUDER = registerBlock("metal_extruder", () -> new MachineBlock(properties(3.5f), MetalExtruderBlockEntity::new));
    public static final DeferredBlock<Block> CHEST_ASSEMBLER = registerBlock("chest_assembler", () -> new MachineBlock(properties(3.5f), ChestAssemblerBlockEntity::new));

    /**
     * strength sets hardness and blast resistance to the same value, for example 3.5 for each
     * machine. requiresCorrectToolForDrops makes every block here drop nothing unless it is mined
     * with a suitable tool.
     */
    private static BlockBehaviour.Properties properties(float strength) {
        return BlockBehaviour.Properties.of().strength(strength).requiresCorrectToolForDrops();
    }

    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // The item supplier calls toReturn.get(), so it must run only after the block is
        // registered. Wrapping it in a lambda defers it until the item registry event.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
