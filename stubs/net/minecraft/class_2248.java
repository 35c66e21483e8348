// Stand-in for Minecraft's Block (class_2248): only the members this mod calls. The game gives a block its
// properties in appendProperties; the stand-in takes them in the constructor. It has no loot tables.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class class_2248 extends class_4970 implements class_1935 {
	private final class_2689 stateManager;
	private final class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings, class_2769<?>... properties) {
		Objects.requireNonNull(settings.key, "Block id not set");
		stateManager = new class_2689(List.of(properties));
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (class_2769<?> property : properties)
			values.put(property, property.method_11898().get(0));
		defaultState = new class_2680(this, values);
	}

	public class_2689 method_9595() {
		return stateManager;
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	@Override
	public class_1792 method_8389() {
		return class_1792.field_8003.getOrDefault(this, class_1792.field_8003.get(class_2246.field_10124));
	}

	// Without loot tables a block drops its own item.
	public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity) {
		class_1799 stack = new class_1799(state.method_26204());
		return stack.method_7960() ? List.of() : List.of(stack);
	}
}
