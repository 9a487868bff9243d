// Stand-in for Fabric API's client command builders.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.builder.*;
import java.util.function.Function;

public class ClientCommandManager {
	public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	/**
	 * Fabric API takes an ArgumentType, not a function.
	 */
	public static RequiredArgumentBuilder<FabricClientCommandSource> argument(String name, Function<String, ?> type) { return new RequiredArgumentBuilder<>(name, type); }
}
