package cn.cp.lib.procedures;

import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class StackAgricuturalCropHandlingProcedure {

	public static boolean eventResult = true;

	/**
	 * Removes a stacking plant that stands on the same block and returns its drop, smelted when smelt
	 * is true and a smelting recipe exists; the bottom block stays and gives air.
	 */
	public static class_1799 execute(class_1936 world, double x, double y, double z, boolean smelt) {
		class_1799 drop = new class_1799(class_2246.field_10124);
		class_2338 _pos = class_2338.method_49637(x, y, z);
		class_2680 _bs = world.method_8320(_pos);
		// Only a block standing on the same block is taken, so the bottom of a column stays. In a
		// cane column of two, the upper one is removed and the lower one kept.
		if (world.method_8320(_pos.method_10074()).method_26204() == _bs.method_26204()) {
			// Removed before the drop is read; _bs still holds the removed state.
			world.method_8652(_pos, class_2246.field_10124.method_9564(), 3);
			if (world instanceof class_3218 _level)
				drop = NormalAgricuturalCropHandlingProcedure.firstDrop(_level, _bs, _pos, smelt);
		}
		return drop;
	}

}
