// Stand-in for brigadier's command node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
	public static final String UNKNOWN = "Unknown or incomplete command";
	final String name;
	final Function<String, ?> type;
	final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
	Predicate<S> requirement = source -> true;
	ToIntFunction<CommandContext<S>> command;

	LiteralArgumentBuilder(String name, Function<String, ?> type) {
		this.name = name;
		this.type = type;
	}

	public LiteralArgumentBuilder(String literal) { this(literal, word -> word.equals(literal) ? word : null); }

	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
		// Brigadier merges same-name children; here both are kept.
		children.add(child instanceof RequiredArgumentBuilder ? children.size() : 0, child);
		return this;
	}

	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return this;
	}

	// Runs a command line, or throws its error. Literals come first; a node that the source fails is hidden.
	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		LiteralArgumentBuilder<S> node = this;
		for (String word : input.split(" ")) {
			// Brigadier compares every match; here the first wins, and a throwing type ends the
			// command.
			node = node.children.stream().filter(child -> child.requirement.test(source) && child.type.apply(word) != null).findFirst()
					.orElseThrow(() -> new IllegalArgumentException(UNKNOWN));
			arguments.put(node.name, node.type.apply(word));
		}
		if (node.command == null) throw new IllegalArgumentException(UNKNOWN);
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
