// Stand-in.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public interface MapCodec<A> {
	A decode(JsonObject json);
	default MapCodec<A> fieldOf(String name) { return codec().fieldOf(name); }
	default Codec<A> codec() { return json -> decode(json.getAsJsonObject()); }
	/**
	 * The getter is ignored here; the real forGetter keeps it for encoding.
	 */
	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
