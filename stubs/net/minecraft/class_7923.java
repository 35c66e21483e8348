// Stand-in for Minecraft's Registries (class_7923): the static registries this mod reads and fills.
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_2960.method_60655("minecraft", "air"));
	public static final class_2378<class_2248> field_41175 = new class_2378<>(class_2960.method_60655("minecraft", "air"));
	public static final class_2378<class_3414> field_41172 = new class_2378<>(null);
}
