/*
 * Mod entry point. The constructor hooks each deferred register to the mod event bus, which
 * registers the items, blocks, block entities, menus, recipes and creative tabs. It then adds the
 * data-generation listener. Only on the client does it add a listener that binds each of the three
 * machine menu types to its screen class.
 */
package com.zenrirex.noeasychest;

import com.zenrirex.noeasychest.block.*;
import com.zenrirex.noeasychest.block.entity.*;
import com.zenrirex.noeasychest.datagen.*;
import com.zenrirex.noeasychest.item.*;
import com.zenrirex.noeasychest.recipe.*;
import com.zenrirex.noeasychest.screen.*;
import com.zenrirex.noeasychest.screen.custom.*;

import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;

@Mod("noeasychest")
public class NoEasyChest {
    public NoEasyChest(IEventBus modEventBus, Dist dist) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        // gatherData receives GatherDataEvent, which fires only in a data-generation launch, not
        // in normal play.
        modEventBus.addListener(DataGenerators::gatherData);
        // Screen classes exist only on the client, so a dedicated server must never add this
        // listener.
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
