/*
 * Listener for the data-generation run. It adds the block-state provider when the run includes
 * client output, and the block-tag and data-map providers when it includes server output.
 */
package com.zenrirex.noeasychest.datagen;

import net.minecraft.data.*;
import net.neoforged.neoforge.data.event.*;

public class DataGenerators {
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();

        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, event.getExistingFileHelper()));
        // The tag and data-map providers take the lookup provider, a future of the registries, to
        // resolve entries when they run.
        generator.addProvider(event.includeServer(),
                new ModBlockTagProvider(packOutput, event.getLookupProvider(), event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new ModDataMapProvider(packOutput, event.getLookupProvider()));
    }
}
