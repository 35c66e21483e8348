// Stand-in for Minecraft's StateManager (class_2689): a block's properties by name.
package net.minecraft;

import java.util.List;

public class class_2689 {
	private final List<class_2769<?>> properties;

	class_2689(List<class_2769<?>> properties) {
		this.properties = properties;
	}

	public class_2769<?> method_11663(String name) {
		return properties.stream().filter(property -> property.method_11899().equals(name)).findFirst().orElse(null);
	}
}
