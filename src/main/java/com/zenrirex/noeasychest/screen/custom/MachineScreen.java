/*
 * Client screen for a machine menu. The texture path is built from the machine name; for example,
 * lumber_mill gives textures/gui/lumber_mill/lumber_mill_gui.png. renderBg draws the whole
 * background and then the progress arrow.
 */
package com.zenrirex.noeasychest.screen.custom;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;

public class MachineScreen extends AbstractContainerScreen<MachineMenu> {
    private final ResourceLocation texture;

    protected MachineScreen(MachineMenu menu, Inventory playerInventory, Component title, String name) {
        super(menu, playerInventory, title);
        texture = ResourceLocation.fromNamespaceAndPath("noeasychest", "textures/gui/" + name + "/" + name + "_gui.png");
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);
        // The arrow grows inside the JEI click area.
        if (menu.getScaledArrowProgress() > 0) {
            // The arrow is read from the texture at u 176, v 0 and drawn at the scaled width of 0
            // to 22 pixels, 16 high; progress 36 draws 11 pixels.
            guiGraphics.blit(texture, leftPos + 74, topPos + 32, 176, 0, menu.getScaledArrowProgress(), 16);
        }
    }
}
