// Stand-in.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record Ingredient(List<Item> values) implements Predicate<ItemStack> {
	/**
	 * Reads only an "item" key, while Minecraft's codec also accepts a "tag" key.
	 */
	public static final MapCodec<Ingredient> MAP_CODEC_NONEMPTY =
			json -> of(BuiltInRegistries.ITEM.getOrThrow(ResourceLocation.parse(json.get("item").getAsString())));
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
		buffer.writeVarInt(ingredient.values.size());
		ingredient.values.forEach(item -> ItemStack.STREAM_CODEC.encode(buffer, new ItemStack(item)));
	}, buffer -> {
		Item[] items = new Item[buffer.readVarInt()];
		Arrays.setAll(items, i -> ItemStack.STREAM_CODEC.decode(buffer).getItem());
		return of(items);
	});
	public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
	public ItemStack[] getItems() { return values.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
	public boolean test(ItemStack stack) { return values.contains(stack.getItem()); }
}
