/*
 * Chest assembler screen: a MachineScreen that uses the chest_assembler texture.
 */
package com.zenrirex.noeasychest.screen.custom;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class ChestAssemblerScreen extends MachineScreen {
    public ChestAssemblerScreen(MachineMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title, "chest_assembler");
    }
}
