// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the server's enchantment registry, filled with the enchantments this mod reads.
package net.minecraft;

public class class_5455 {
	private final class_2378<class_1887> enchantments = new class_2378<>(null);

	public class_5455() {
		for (class_5321<class_1887> key : class_1893.KEYS)
			class_2378.method_10230(enchantments, key.value(), new class_1887());
	}

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		// Only enchantments exist here, unlike the game's full manager.
		if (!key.equals(class_7924.field_41265))
			throw new IllegalStateException("Missing registry: " + key.value());
		return (class_2378<E>) enchantments;
	}
}
