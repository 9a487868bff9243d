// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public class ClientPlayNetworking {
	public static class_3222 connection;

	/**
	 * Fabric API keeps an existing receiver and returns false; this replaces it.
	 */
	public static <T> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> receiver) { PayloadTypeRegistry.playS2C().receivers.put(id, receiver); }
	public static boolean canSend(Object id) { return PayloadTypeRegistry.playC2S().receivers.containsKey(id); }
	public static void send(class_8710 payload) { PayloadTypeRegistry.playC2S().send(payload, new ServerPlayNetworking.Context(connection.method_5682(), connection)); }

	public record Context(class_310 client) {}
}
