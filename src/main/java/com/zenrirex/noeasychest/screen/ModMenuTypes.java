package com.zenrirex.noeasychest.screen;

import com.zenrirex.noeasychest.screen.custom.MachineMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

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
