// Stand-in for Minecraft's TagKey (class_6862): membership read once from data/<ns>/tags/<registry>/<path>.json on the class path, merged across every root as data packs merge.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	// Tags are read once, as the game loads them with its data packs.
	private static final Map<class_6862<?>, Set<class_2960>> LOADED = new HashMap<>();

	boolean contains(class_2960 entry) {
		Set<class_2960> entries = LOADED.get(this);
		if (entries == null) {
			entries = load();
			LOADED.put(this, entries);
		}
		return entries.contains(entry);
	}

	private Set<class_2960> load() {
		Set<class_2960> entries = new HashSet<>();
		String file = "data/" + id.namespace() + "/tags/" + registry.value().path() + "/" + id.path() + ".json";
		try {
			for (URL url : Collections.list(class_6862.class.getClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					// Each file's "replace" field is ignored and every root's values are added,
					// whereas Minecraft's tag loader drops earlier entries when a later file sets
					// replace to true.
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						// Object entries give their id whatever their "required" flag, and unknown
						// ids are kept.
						String name = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (name.startsWith("#"))
							entries.addAll(new class_6862<>(registry, class_2960.method_60654(name.substring(1))).load());
						else
							entries.add(class_2960.method_60654(name));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return entries;
	}
}
