// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.*;

public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {
	public T create(int windowId, Inventory playerInv, RegistryFriendlyByteBuf extraData) { return factory.create(windowId, playerInv, extraData); }
}
