// Stand-in for Minecraft's players selector.
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.Function;

public class class_2186 {
	public static Function<String, String> method_9308() { return word -> word; }

	public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) {
		String target = (String) context.arguments().get(name);
		class_3222 self = context.getSource().player();
		// Minecraft limits @ selectors to level 2 and accepts UUIDs; this checks no level and
		// matches names only.
		List<class_3222> all = context.getSource().server().players, found = switch (target) {
			case "@a" -> all;
			case "@s" -> self == null ? List.of() : List.of(self);
			case "@p" -> List.of(self == null ? all.get(0) : self);
			case "@r" -> List.of(all.get(new Random().nextInt(all.size())));
			default -> all.stream().filter(player -> player.method_7334().getName().equalsIgnoreCase(target)).toList();
		};
		if (found.isEmpty()) throw new IllegalArgumentException("No player was found");
		return found;
	}
}
