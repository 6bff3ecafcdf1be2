// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * Reads the block tags of every data pack on the classpath: data/NAMESPACE/tags/blocks/PATH.json,
 * {"replace": false, "values": ["ns:block", "#ns:other_tag"]}. Files of the same tag add up unless one
 * says replace.
 */
public class TagLoader {
	private static final Map<ResourceLocation, Set<ResourceLocation>> BLOCK_TAGS = new HashMap<>();

	public static synchronized Set<ResourceLocation> blockTag(ResourceLocation tag) {
		Set<ResourceLocation> members = BLOCK_TAGS.get(tag);
		if (members == null) {
			BLOCK_TAGS.put(tag, Collections.emptySet());
			members = read(tag);
			BLOCK_TAGS.put(tag, members);
		}
		return members;
	}

	private static Set<ResourceLocation> read(ResourceLocation tag) {
		Set<ResourceLocation> members = new LinkedHashSet<>();
		try {
			Enumeration<URL> files = TagLoader.class.getClassLoader().getResources("data/" + tag.m_135827_() + "/tags/blocks/" + tag.m_135815_() + ".json");
			while (files.hasMoreElements()) {
				try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						members.clear();
					for (JsonElement value : json.getAsJsonArray("values")) {
						// Object entries such as {"id": ..., "required": false}, which the game
						// accepts, throw here.
						String id = value.getAsString();
						if (id.startsWith("#"))
							members.addAll(blockTag(new ResourceLocation(id.substring(1))));
						else
							members.add(new ResourceLocation(id));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return Collections.unmodifiableSet(members);
	}
}
