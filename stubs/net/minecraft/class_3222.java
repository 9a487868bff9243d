// Stand-in for Minecraft's server player, with its permission level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	private final class_2168 source;

	public class_3222(String name, MinecraftServer server, int level) {
		super(name);
		source = new class_2168(name, level, this, server);
	}

	public MinecraftServer method_5682() { return source.server(); }
	public class_2168 method_5671() { return source; }
}
