// Stand-in.
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public record SizedIngredient(Ingredient ingredient, int count) {
	/** The ingredient's own keys and "count", 1 when left out, in one object. */
	public static final MapCodec<SizedIngredient> FLAT_CODEC =
			json -> new SizedIngredient(Ingredient.MAP_CODEC_NONEMPTY.decode(json), json.has("count") ? json.get("count").getAsInt() : 1);
	public static final StreamCodec<RegistryFriendlyByteBuf, SizedIngredient> STREAM_CODEC =
			StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, SizedIngredient::ingredient, StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt), SizedIngredient::count, SizedIngredient::new);
	public boolean test(ItemStack stack) { return ingredient.test(stack) && stack.getCount() >= count; }
	public ItemStack[] getItems() { return Arrays.stream(ingredient.getItems()).map(stack -> stack.copyWithCount(count)).toArray(ItemStack[]::new); }
}
