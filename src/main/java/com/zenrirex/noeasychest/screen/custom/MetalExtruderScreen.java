/*
 * Metal extruder screen: a MachineScreen that uses the metal_extruder texture.
 */
package com.zenrirex.noeasychest.screen.custom;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class MetalExtruderScreen extends MachineScreen {
    public MetalExtruderScreen(MachineMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title, "metal_extruder");
    }
}
