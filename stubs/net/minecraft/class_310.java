// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
	public static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;

	/**
	 * Runs the task at once on the calling thread, unlike Minecraft, which queues calls from other
	 * threads.
	 */
	public void execute(Runnable task) { task.run(); }
}
