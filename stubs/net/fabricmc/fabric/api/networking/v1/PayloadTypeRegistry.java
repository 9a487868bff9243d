// Stand-in for Fabric API's payload type registry, with each direction's receivers.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.*;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry(), C2S = new PayloadTypeRegistry();
	private final Map<Object, class_9139> codecs = new HashMap<>();
	public final Map<Object, BiConsumer> receivers = new HashMap<>();

	public static PayloadTypeRegistry playS2C() { return S2C; }
	public static PayloadTypeRegistry playC2S() { return C2S; }
	public void register(Object id, class_9139 codec) { codecs.put(id, codec); }

	// The receiver gets the payload as its codec writes and reads it.
	public void send(class_8710 payload, Object context) {
		class_9139<class_9129, class_8710> codec = codecs.get(payload.method_56479());
		var buffer = new class_9129();
		codec.encoder().accept(buffer, payload);
		buffer.bytes.flip();
		class_8710 read = codec.decoder().apply(buffer);
		receivers.get(read.method_56479()).accept(read, context);
	}
}
