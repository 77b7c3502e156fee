// Stand-in: keeps copies of the stacks under "Items".
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public final class ContainerHelper {
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		// Stores stack copies in memory, not Minecraft's slot-indexed NBT list.
		tag.put("Items", items.stream().map(ItemStack::copy).toList());
		return tag;
	}
	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		List<ItemStack> saved = (List<ItemStack>) tag.getOrDefault("Items", List.of());
		for (int i = 0; i < saved.size(); i++) items.set(i, saved.get(i).copy());
	}
}
