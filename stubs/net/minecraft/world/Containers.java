// Stand-in.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class Containers {
	public static void dropContents(Level level, BlockPos pos, Container container) {
		for (int i = 0; i < container.getContainerSize(); i++) {
			// Records drops in a list and spawns no entities.
			if (!container.getItem(i).isEmpty()) level.drops.add(container.getItem(i).split(64));
		}
	}
}
