// Stand-in: opening a menu also opens the client's copy and its screen.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;

public class Player {
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory = new Inventory(this);
	private final Level level;
	private int containerCounter;
	public Player(Level level) { this.level = level; }
	public Inventory getInventory() { return inventory; }
	public Level level() { return level; }
	public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
		// Counts up without wrapping, while Minecraft cycles container ids from 1 to 100.
		containerMenu = menuProvider.createMenu(++containerCounter, inventory, this);
		containerMenu.remote = RegisterMenuScreensEvent.open(containerMenu.getType(), inventory, containerCounter, menuProvider.getDisplayName(),
				new RegistryFriendlyByteBuf().writeBlockPos(pos));
		return OptionalInt.of(containerCounter);
	}
}
