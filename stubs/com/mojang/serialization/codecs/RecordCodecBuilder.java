// Stand-in.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> decoder) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).decoder(); }
	public static final class Instance<O> {
		@SafeVarargs
		public final Fields<O> group(RecordCodecBuilder<O, ?>... fields) { return new Fields<>(List.of(fields)); }
	}
	public record Fields<O>(List<RecordCodecBuilder<O, ?>> fields) {
		private <T> T field(int index, JsonObject json) { return (T) fields.get(index).decoder().decode(json); }
		/**
		 * Only two-field and four-field groups can be applied in this stub, while DataFixerUpper's
		 * RecordCodecBuilder accepts groups of many more fields.
		 */
		public <T1, T2> RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) { return new RecordCodecBuilder<>(json -> function.apply(field(0, json), field(1, json))); }
		public <T1, T2, T3, T4> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(field(0, json), field(1, json), field(2, json), field(3, json)));
		}
	}
}
