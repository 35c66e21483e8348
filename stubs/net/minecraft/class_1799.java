// Stand-in for Minecraft's ItemStack (class_1799): only the members this mod calls.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private final class_9304 enchantments = new class_9304();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_2246.field_10124.method_8389() : item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public boolean method_7960() {
		return item == null || item == class_2246.field_10124.method_8389() || count <= 0;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	/**
	 * Copying an empty stack makes a new stack here, while the game's copy returns the shared
	 * EMPTY stack.
	 */
	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.enchantments.levels.putAll(enchantments.levels);
		return copy;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return tag.contains(class_7923.field_41178.method_10221(method_7909()));
	}

	public class_9304 method_58657() {
		return enchantments;
	}

	public void method_7978(class_6880<class_1887> enchantment, int level) {
		enchantments.levels.put(enchantment, level);
	}
}
