// Stand-in for Minecraft's command manager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.*;
import java.util.function.Function;

public class class_2170 extends CommandDispatcher<class_2168> {
	public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return new LiteralArgumentBuilder<>(name); }
	public static RequiredArgumentBuilder<class_2168> method_9244(String name, Function<String, ?> type) { return new RequiredArgumentBuilder<>(name, type); }

	public void method_44252(class_2168 source, String command) {
		try {
			execute(command, source);
		} catch (IllegalArgumentException e) {
			// Minecraft reports errors through sendError; this prints them as ordinary feedback.
			source.method_9226(() -> class_2561.method_43470(e.getMessage()), false);
		}
	}
}
