// Stand-in for Minecraft's Registry (class_2378): ids to values both ways; a defaulted registry gives its default for an unknown id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final class_2960 defaultId;

	public class_2378(class_2960 defaultId) {
		this.defaultId = defaultId;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public T method_63535(class_2960 id) {
		T value = byId.get(id);
		return value == null && defaultId != null ? byId.get(defaultId) : value;
	}

	/**
	 * An unregistered value gives null here even in a defaulted registry, while the game's
	 * defaulted registry gives its default id.
	 */
	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	public class_6880.class_6883<T> method_46747(class_5321<T> key) {
		T value = byId.get(key.value());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.value());
		return new class_6880.class_6883<>(key, value);
	}
}
