package com.zenrirex.noeasychest.block;

import com.zenrirex.noeasychest.block.custom.MachineBlock;
import com.zenrirex.noeasychest.block.entity.ChestAssemblerBlockEntity;
import com.zenrirex.noeasychest.block.entity.LumberMillBlockEntity;
import com.zenrirex.noeasychest.block.entity.MetalExtruderBlockEntity;
import com.zenrirex.noeasychest.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("noeasychest");

    public static final DeferredBlock<Block> CHESTNIUM_BLOCK = registerBlock("chestnium_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(4f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> CHESTNIUM_ORE = registerBlock("chestnium_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(3f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> DEEPSLATE_CHESTNIUM_ORE = registerBlock("deepslate_chestnium_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(4.5f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> RAW_CHESTNIUM_BLOCK = registerBlock("raw_chestnium_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(4f).requiresCorrectToolForDrops()));

    public static final DeferredBlock<Block> LUMBER_MILL = registerBlock("lumber_mill",
            () -> new MachineBlock(BlockBehaviour.Properties.of().strength(3.5f).requiresCorrectToolForDrops(), LumberMillBlockEntity::new));
    public static final DeferredBlock<Block> METAL_EXTRUDER = registerBlock("metal_extruder",
            () -> new MachineBlock(BlockBehaviour.Properties.of().strength(3.5f).requiresCorrectToolForDrops(), MetalExtruderBlockEntity::new));
    public static final DeferredBlock<Block> CHEST_ASSEMBLER = registerBlock("chest_assembler",
            () -> new MachineBlock(BlockBehaviour.Properties.of().strength(3.5f).requiresCorrectToolForDrops(), ChestAssemblerBlockEntity::new));

    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
