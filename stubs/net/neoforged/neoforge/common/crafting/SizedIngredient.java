// Stand-in.
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public record SizedIngredient(Ingredient ingredient, int count) {
	public static final MapCodec<SizedIngredient> FLAT_CODEC =
			json -> new SizedIngredient(Ingredient.MAP_CODEC_NONEMPTY.decode(json), json.has("count") ? json.get("count").getAsInt() : 1);
	public static final StreamCodec<RegistryFriendlyByteBuf, SizedIngredient> STREAM_CODEC =
			StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, SizedIngredient::ingredient, StreamCodec.of(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt), SizedIngredient::count, SizedIngredient::new);
	public boolean test(ItemStack stack) { return ingredient.test(stack) && stack.getCount() >= count; }
}
