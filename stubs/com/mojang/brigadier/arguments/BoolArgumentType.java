// Stand-in for brigadier's boolean argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class BoolArgumentType {
	public static Function<String, Boolean> bool() {
		return word -> {
			// Brigadier throws a CommandSyntaxException, not IllegalArgumentException.
			if (!word.matches("true|false")) throw new IllegalArgumentException("Invalid boolean '" + word + "'");
			return word.equals("true");
		};
	}

	public static boolean getBool(CommandContext<?> context, String name) { return (Boolean) context.arguments().get(name); }
}
