// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	public static void register(MenuType<?> type, ScreenConstructor<?, ?> constructor) { SCREENS.put(type, constructor); }

	/** Builds the client's menu from the extra data and opens the screen registered for its type. */
	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> T create(MenuType<T> type, Inventory inventory, int id, Component title,
			RegistryFriendlyByteBuf extraData) {
		T menu = type.create(id, inventory, extraData);
		Minecraft.getInstance().setScreen(((ScreenConstructor<T, ?>) SCREENS.get(type)).create(menu, inventory, title));
		return menu;
	}
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
