// Stand-in for Minecraft's packet codecs.
package net.minecraft;

import static java.nio.charset.StandardCharsets.UTF_8;

public class class_9135 {
	public static final class_9139<class_9129, Boolean> field_48547 = new class_9139<>(
			(buffer, value) -> buffer.bytes.put((byte) (value ? 1 : 0)), buffer -> buffer.bytes.get() != 0);

	/**
	 * Minecraft prefixes a VarInt length and caps it; this prefixes a short.
	 */
	public static final class_9139<class_9129, String> field_48554 = new class_9139<>(
			(buffer, value) -> buffer.bytes.putShort((short) value.getBytes(UTF_8).length).put(value.getBytes(UTF_8)),
			buffer -> {
				byte[] bytes = new byte[buffer.bytes.getShort()];
				buffer.bytes.get(bytes);
				return new String(bytes, UTF_8);
			});
}
