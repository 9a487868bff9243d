// Stand-in for brigadier's argument node: its type reads its word.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<S> extends LiteralArgumentBuilder<S> {
	public RequiredArgumentBuilder(String name, java.util.function.Function<String, ?> type) { super(name, type); }
}
