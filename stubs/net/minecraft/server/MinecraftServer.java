// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;
import net.minecraft.*;

public class MinecraftServer {
	public final List<class_3222> players = new ArrayList<>();
	private final class_2170 commands = new class_2170();

	public class_2170 method_3734() { return commands; }
	/**
	 * Runs the task at once, unlike Minecraft, which queues calls from other threads.
	 */
	public void execute(Runnable task) { task.run(); }
}
