// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package com.mojang.brigadier.exceptions;

/** A command line that does not parse to a command. */
public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
