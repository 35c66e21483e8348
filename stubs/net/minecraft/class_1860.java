// Stand-in for Minecraft's Recipe (class_1860): a one-ingredient recipe as data/<ns>/recipe/*.json gives it.
package net.minecraft;

import java.util.Set;

public record class_1860(class_3956 type, Set<class_2960> ingredient, class_2960 result, int count) {

	boolean matches(class_9695 input) {
		return ingredient.contains(class_7923.field_41178.method_10221(input.method_59984(0).method_7909()));
	}

	public class_1799 method_8116(class_9695 input, class_5455 registries) {
		return new class_1799(class_7923.field_41178.method_63535(result), count);
	}
}
