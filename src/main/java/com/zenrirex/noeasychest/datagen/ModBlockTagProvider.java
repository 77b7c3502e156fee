/*
 * Writes block tags for the "noeasychest" namespace during data generation. addTags puts the same
 * seven blocks into two vanilla tags: the four chestnium blocks and the three machine blocks. One
 * tag makes pickaxes their effective tool, and the other sets stone tier as their minimum.
 */
package com.zenrirex.noeasychest.datagen;

import com.zenrirex.noeasychest.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * The existing-file helper may be null, as the annotation allows, and is passed through
     * unchanged to the base provider.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "noeasychest", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Blocks in this tag are mined at pickaxe speed.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.CHESTNIUM_BLOCK.get())
                .add(ModBlocks.CHESTNIUM_ORE.get())
                .add(ModBlocks.DEEPSLATE_CHESTNIUM_ORE.get())
                .add(ModBlocks.RAW_CHESTNIUM_BLOCK.get())
                .add(ModBlocks.LUMBER_MILL.get())
                .add(ModBlocks.METAL_EXTRUDER.get())
                .add(ModBlocks.CHEST_ASSEMBLER.get());

        // Blocks here count as correctly harvested only with a tool of stone tier or better. Both
        // lists hold the same seven blocks, so a new block has to be added to each list to get
        // matching behaviour.
        tag(BlockTags.NEEDS_STONE_TOOL)
                        .add(ModBlocks.CHESTNIUM_BLOCK.get())
                        .add(ModBlocks.CHESTNIUM_ORE.get())
                        .add(ModBlocks.DEEPSLATE_CHESTNIUM_ORE.get())
                        .add(ModBlocks.RAW_CHESTNIUM_BLOCK.get())
                        .add(ModBlocks.LUMBER_MILL.get())
                        .add(ModBlocks.METAL_EXTRUDER.get())
                        .add(ModBlocks.CHEST_ASSEMBLER.get());

    }
}
