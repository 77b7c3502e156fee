// Stand-in.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
	/**
	 * This stub decodes a JsonElement straight to the value, unlike DataFixerUpper's Codec, which
	 * takes DynamicOps and returns a DataResult.
	 */
	A decode(JsonElement json);
	default MapCodec<A> fieldOf(String name) { return json -> decode(json.get(name)); }
}
