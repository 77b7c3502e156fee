// Stand-in.
package com.mojang.datafixers;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public interface Products {
	record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(t1.decoder().decode(json), t2.decoder().decode(json)));
		}
	}

	record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
			RecordCodecBuilder<O, T4> t4) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function4<T1, T2, T3, T4, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(t1.decoder().decode(json), t2.decoder().decode(json),
					t3.decoder().decode(json), t4.decoder().decode(json)));
		}
	}
}
