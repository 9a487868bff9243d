// Stand-in for Minecraft's packet buffer.
package net.minecraft;

public class class_9129 {
	public java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(65536);
}
