/*
 * Generates block state and model files for the "noeasychest" namespace during data generation.
 * registerStatesAndModels sends four blocks through blockWithItem, which gives each block a cube
 * model with one texture on every face and an item model that matches it. The two blockItem
 * overloads write only an item model, which points at a block model path built from the block's id
 * and an optional suffix.
 */
package com.zenrirex.noeasychest.datagen;

import com.zenrirex.noeasychest.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "noeasychest", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.CHESTNIUM_BLOCK);
        blockWithItem(ModBlocks.CHESTNIUM_ORE);
        blockWithItem(ModBlocks.DEEPSLATE_CHESTNIUM_ORE);
        blockWithItem(ModBlocks.RAW_CHESTNIUM_BLOCK);
    }

    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        // cubeAll names the model after the block's registry path and uses that same path as the
        // texture. The same model file is then reused for the block item.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock) {
        // UncheckedModelFile skips the existence check, so the item model is written even if no
        // block model sits at that path.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("noeasychest:block/" + deferredBlock.getId().getPath()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock, String appendix) {
        // The suffix is joined directly to the path: chestnium_ore with "_inventory" gives
        // noeasychest:block/chestnium_ore_inventory.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("noeasychest:block/" + deferredBlock.getId().getPath() + appendix));
    }
}
