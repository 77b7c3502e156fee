// Stand-in: it also keeps the screen constructors, by menu type, for the client.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.*;

public class RegisterMenuScreensEvent extends Event {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	public <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(MenuType<? extends M> menuType, ScreenConstructor<M, U> screenConstructor) {
		SCREENS.put(menuType, screenConstructor);
	}
	public static <T extends AbstractContainerMenu> T open(MenuType<T> type, Inventory inventory, int id, Component title, RegistryFriendlyByteBuf extraData) {
		T menu = type.create(id, inventory, extraData);
		// A menu type with no registered screen throws NullPointerException here, while the game
		// only logs a warning and opens no screen.
		Minecraft.getInstance().screen = ((ScreenConstructor<T, ?>) SCREENS.get(type)).create(menu, inventory, title);
		return menu;
	}
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
