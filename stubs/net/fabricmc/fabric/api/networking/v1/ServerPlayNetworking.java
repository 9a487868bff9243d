// Stand-in for Fabric API's server networking. Only the local player's client has the mod.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
	public static <T> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> receiver) { PayloadTypeRegistry.playC2S().receivers.put(id, receiver); }
	public static boolean canSend(class_3222 player, Object id) { return player == ClientPlayNetworking.connection && PayloadTypeRegistry.playS2C().receivers.containsKey(id); }
	/**
	 * Runs the receiver within this call, where Fabric API sends a packet; a player who cannot
	 * receive gets nothing.
	 */
	public static void send(class_3222 player, class_8710 payload) { if (canSend(player, payload.method_56479())) PayloadTypeRegistry.playS2C().send(payload, new ClientPlayNetworking.Context(class_310.INSTANCE)); }

	public record Context(MinecraftServer server, class_3222 player) {}
}
