// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** What a command does when it runs; the result counts how often it succeeded. */
@FunctionalInterface
public interface Command<S> {
	int run(CommandContext<S> context) throws CommandSyntaxException;
}
