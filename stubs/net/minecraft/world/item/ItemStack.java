// Stand-in.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	public static final Codec<ItemStack> CODEC = ((MapCodec<ItemStack>) json -> new ItemStack(item(json.get("id").getAsString()), json.has("count") ? json.get("count").getAsInt() : 1)).codec();
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buffer, stack) -> {
		buffer.writeVarInt(stack.getCount());
		if (!stack.isEmpty()) buffer.writeUtf(stack.getItem().toString());
	}, buffer -> {
		int count = buffer.readVarInt();
		return count <= 0 ? EMPTY : new ItemStack(item(buffer.readUtf()), count);
	});
	private final Item item;
	private int count;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	private static Item item(String id) { return BuiltInRegistries.ITEM.getOrThrow(ResourceLocation.parse(id)); }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	/**
	 * Always 64 here, while Minecraft reads the item's max stack size.
	 */
	public int getMaxStackSize() { return 64; }
	public ItemStack copy() { return copyWithCount(getCount()); }
	public ItemStack copyWithCount(int count) { return count <= 0 || isEmpty() ? EMPTY : new ItemStack(item, count); }
	/**
	 * Compares only the item and ignores the components that Minecraft also compares.
	 */
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
	public String toString() { return getCount() + " " + getItem(); }
	public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, getCount())); shrink(part.getCount()); return part; }
	/**
	 * Gives 0 when the item returns -1, where NeoForge falls back to the fuel data map.
	 */
	public int getBurnTime(RecipeType<?> recipeType) { return Math.max(0, getItem().getBurnTime(this, recipeType)); }
}
