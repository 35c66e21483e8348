// Stand-in for Minecraft's Blocks (class_2246): the two blocks this mod names, with their items.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air");
	public static final class_2248 field_10362 = register("farmland");

	private static class_2248 register(String path) {
		class_2960 id = class_2960.method_60655("minecraft", path);
		class_2248 block = class_2378.method_10230(class_7923.field_41175, id, new class_2248(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, id))));
		class_1792.class_1793 settings = new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id));
		// As in the game, air's item is a plain item, not a BlockItem.
		class_1792 item = class_2378.method_10230(class_7923.field_41178, id, path.equals("air") ? new class_1792(settings) : new class_1747(block, settings));
		class_1792.field_8003.put(block, item);
		return block;
	}
}
