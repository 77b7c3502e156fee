/*
 * Lumber mill screen: a MachineScreen that uses the lumber_mill texture.
 */
package com.zenrirex.noeasychest.screen.custom;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class LumberMillScreen extends MachineScreen {
    public LumberMillScreen(MachineMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title, "lumber_mill");
    }
}
