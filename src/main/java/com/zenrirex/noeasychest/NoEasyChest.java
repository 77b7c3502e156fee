package com.zenrirex.noeasychest;

import com.zenrirex.noeasychest.block.ModBlocks;
import com.zenrirex.noeasychest.block.entity.ModBlockEntities;
import com.zenrirex.noeasychest.datagen.DataGenerators;
import com.zenrirex.noeasychest.item.ModCreativeModeTabs;
import com.zenrirex.noeasychest.item.ModItems;
import com.zenrirex.noeasychest.recipe.ModRecipes;
import com.zenrirex.noeasychest.screen.ModMenuTypes;
import com.zenrirex.noeasychest.screen.custom.ChestAssemblerScreen;
import com.zenrirex.noeasychest.screen.custom.LumberMillScreen;
import com.zenrirex.noeasychest.screen.custom.MetalExtruderScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod("noeasychest")
public class NoEasyChest {
    public NoEasyChest(IEventBus modEventBus, Dist dist) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        modEventBus.addListener(DataGenerators::gatherData);
        if (dist.isClient()) {
            modEventBus.addListener(NoEasyChest::registerScreens);
        }
    }

    private static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.LUMBER_MILL_MENU.get(), LumberMillScreen::new);
        event.register(ModMenuTypes.METAL_EXTRUDER_MENU.get(), MetalExtruderScreen::new);
        event.register(ModMenuTypes.CHEST_ASSEMBLER_MENU.get(), ChestAssemblerScreen::new);
    }
}
