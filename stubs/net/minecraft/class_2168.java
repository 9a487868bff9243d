// Stand-in for Minecraft's command source.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(String name, int level, class_3222 player, MinecraftServer server) {
	public boolean method_9259(int required) { return level >= required; }

	/**
	 * Prints, ignoring toOps, which in Minecraft also tells operators.
	 */
	public void method_9226(java.util.function.Supplier<class_2561> feedback, boolean toOps) { System.out.println("[" + name + "] " + feedback.get().text()); }
}
