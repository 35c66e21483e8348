// Stand-in for Minecraft's Item (class_1792) and Item.Settings (class_1793): only the members this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_1792 implements class_1935 {
	// Each block's item, filled by BlockItem as the game's BLOCK_ITEMS is.
	static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

	public class_1792(class_1793 settings) {
		Objects.requireNonNull(settings.key, "Item id not set");
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public static class class_1793 {
		class_5321<class_1792> key;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}
	}
}
