// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A word of a command (a literal) or an argument (with its type), what runs there, and what may follow. */
public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
		this.name = name;
		this.type = type;
		this.command = command;
	}

	public Command<S> getCommand() {
		return command;
	}

	public void addChild(CommandNode<S> child) {
		children.add(child);
	}

	/** The first child that reads the next part of the line; the reader moves past it. */
	public CommandNode<S> parseChild(StringReader reader) {
		int start = reader.getCursor();
		for (CommandNode<S> child : children) {
			try {
				if (child.type == null ? reader.readUnquotedString().equals(child.name) : child.type.parse(reader) != null)
					return child;
			} catch (CommandSyntaxException e) {
				// not this child; try the next
			}
			reader.setCursor(start);
		}
		return null;
	}
}
