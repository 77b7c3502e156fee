/*
 * Registers one block entity type per machine in a deferred register. Each type is built from its
 * entity constructor and is valid only on the matching block from ModBlocks. The machine entities'
 * constructors call get() on these suppliers, so the types must be registered before any machine
 * entity is created.
 */
package com.zenrirex.noeasychest.block.entity;

import com.zenrirex.noeasychest.block.*;

import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "noeasychest");

    public static final Supplier<BlockEntityType<LumberMillBlockEntity>> LUMBER_MILL_BE = BLOCK_ENTITIES.register("lumber_mill",
            () -> BlockEntityType.Builder.of(LumberMillBlockEntity::new, ModBlocks.LUMBER_MILL.get()).build(null));
    public static final Supplier<BlockEntityType<MetalExtruderBlockEntity>> METAL_EXTRUDER_BE = BLOCK_ENTITIES.register("metal_extruder",
            () -> BlockEntityType.Builder.of(MetalExtruderBlockEntity::new, ModBlocks.METAL_EXTRUDER.get()).build(null));
    public static final Supplier<BlockEntityType<ChestAssemblerBlockEntity>> CHEST_ASSEMBLER_BE = BLOCK_ENTITIES.register("chest_assembler",
            () -> BlockEntityType.Builder.of(ChestAssemblerBlockEntity::new, ModBlocks.CHEST_ASSEMBLER.get()).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
