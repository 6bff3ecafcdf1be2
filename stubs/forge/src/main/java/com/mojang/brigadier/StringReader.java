// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package com.mojang.brigadier;

/** The command line being parsed and how far parsing has got. */
public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	/** The text up to the next space or the end. */
	public String readUnquotedString() {
		int start = cursor;
		// Stops only at spaces, unlike Brigadier's allowed-character set.
		while (canRead() && peek() != ' ')
			skip();
		return string.substring(start, cursor);
	}
}
