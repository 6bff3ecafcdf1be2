// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named values: strings, doubles, bytes (booleans) and nested compounds. A missing or other-typed
 * key reads as "", 0 or false. Binary form: for each entry its type byte, UTF name and value; 0 ends.
 */
public class CompoundTag implements Tag {
	private static final byte END = 0, BYTE = 1, DOUBLE = 6, STRING = 8, COMPOUND = 10;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		// Returns the value just stored, while the game's put returns the value the key held
		// before, or null.
		return value;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0.0;
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Byte b && b != 0;
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public Tag m_128423_(String key) {
		return values.get(key) instanceof Tag t ? t : null;
	}

	/** The type byte of the value under the key, 0 when there is none. */
	public byte m_128435_(String key) {
		Object value = values.get(key);
		return value instanceof Tag t ? t.m_7060_() : value instanceof String ? STRING : value instanceof Double ? DOUBLE : value instanceof Byte ? BYTE : END;
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public Set<String> m_128431_() {
		return values.keySet();
	}

	@Override
	public byte m_7060_() {
		return COMPOUND;
	}

	@Override
	public void m_6434_(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Tag tag) {
				output.writeByte(tag.m_7060_());
				output.writeUTF(entry.getKey());
				tag.m_6434_(output);
			} else if (value instanceof String s) {
				output.writeByte(STRING);
				output.writeUTF(entry.getKey());
				output.writeUTF(s);
			} else if (value instanceof Double d) {
				output.writeByte(DOUBLE);
				output.writeUTF(entry.getKey());
				output.writeDouble(d);
			} else {
				output.writeByte(BYTE);
				output.writeUTF(entry.getKey());
				output.writeByte((Byte) value);
			}
		}
		output.writeByte(END);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type = input.readByte(); type != END; type = input.readByte()) {
			String key = input.readUTF();
			switch (type) {
				case STRING -> tag.values.put(key, input.readUTF());
				case DOUBLE -> tag.values.put(key, input.readDouble());
				case BYTE -> tag.values.put(key, input.readByte());
				case COMPOUND -> tag.values.put(key, read(input));
				// Only byte, double, string and compound entries are read; the game's reader also
				// takes the other tag types, such as int and list.
				default -> throw new IOException("Unknown tag type " + type);
			}
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		// Prints the map's key=value form, not the game's SNBT text.
		return values.toString();
	}
}
