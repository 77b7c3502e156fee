package com.zenrirex.noeasychest.screen;

import com.zenrirex.noeasychest.screen.custom.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.extensions.*;
import net.neoforged.neoforge.registries.*;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "noeasychest");

    public static final DeferredHolder<MenuType<?>, MenuType<MachineMenu>> LUMBER_MILL_MENU =
            MENUS.register("lumber_mill_menu", () -> IMenuTypeExtension.create(MachineMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MachineMenu>> METAL_EXTRUDER_MENU =
            MENUS.register("metal_extruder_menu", () -> IMenuTypeExtension.create(MachineMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MachineMenu>> CHEST_ASSEMBLER_MENU =
            MENUS.register("chest_assembler_menu", () -> IMenuTypeExtension.create(MachineMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
