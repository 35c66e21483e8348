// Stand-in for Minecraft's Enchantments (class_1893): the keys this mod reads.
package net.minecraft;

import java.util.List;

public class class_1893 {
	public static final class_5321<class_1887> field_9124 = key("fire_aspect");
	public static final class_5321<class_1887> field_9110 = key("looting");
	static final List<class_5321<class_1887>> KEYS = List.of(field_9124, field_9110);

	private static class_5321<class_1887> key(String path) {
		return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path));
	}
}
