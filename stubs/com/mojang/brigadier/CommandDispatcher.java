// Stand-in for brigadier's dispatcher: the root of the command nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
	public CommandDispatcher() { super(""); }

	public void register(LiteralArgumentBuilder<S> command) { then(command); }
}
