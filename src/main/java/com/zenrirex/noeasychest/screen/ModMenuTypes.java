/*
 * Registers three menu types, one per machine, all building MachineMenu through its buffer
 * constructor. IMenuTypeExtension.create makes a type whose client side reads extra data from the
 * open-menu packet, here the block position that MachineBlock passes to openMenu.
 */
package com.zenrirex.noeasychest.screen;

import com.zenrirex.noeasychest.screen.custom.*;

import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.extensions.*;
import net.neoforged.neoforge.registries.*;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "noeasychest");

    public static final Supplier<MenuType<MachineMenu>> LUMBER_MILL_MENU = register("lumber_mill_menu");
    public static final Supplier<MenuType<MachineMenu>> METAL_EXTRUDER_MENU = register("metal_extruder_menu");
    public static final Supplier<MenuType<MachineMenu>> CHEST_ASSEMBLER_MENU = register("chest_assembler_menu");

    private static Supplier<MenuType<MachineMenu>> register(String name) {
        // All three types use the same constructor; the slot count comes from the block entity
        // found at the position that was read.
        return MENUS.register(name, () -> IMenuTypeExtension.create(MachineMenu::new));
    }

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
