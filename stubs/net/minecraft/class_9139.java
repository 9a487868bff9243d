// Stand-in for Minecraft's packet codec.
package net.minecraft;

import java.util.function.*;

public record class_9139<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
	public static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<B, T1> codec1, Function<C, T1> from1,
			class_9139<B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
		return new class_9139<>((buffer, value) -> {
			codec1.encoder.accept(buffer, from1.apply(value));
			codec2.encoder.accept(buffer, from2.apply(value));
		}, buffer -> to.apply(codec1.decoder.apply(buffer), codec2.decoder.apply(buffer)));
	}

	public <O> class_9139<B, O> method_56432(Function<V, O> to, Function<O, V> from) {
		return new class_9139<>((buffer, value) -> encoder.accept(buffer, from.apply(value)), buffer -> to.apply(decoder.apply(buffer)));
	}

	public class_9139 method_56430() { return this; }
}
