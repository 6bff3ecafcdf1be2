// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** How an argument's value is read from the command line. */
public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;
}
