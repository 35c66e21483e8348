package cn.cp.lib.procedures;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3218;

public class NormalAgricuturalCropHandlingProcedure {

	public static boolean eventResult = true;

	/**
	 * Grows an unripe crop a stage and returns air; resets a ripe one to age 0 and returns its first
	 * drop, smelted when smelt is true and a smelting recipe exists.
	 */
	public static class_1799 execute(class_1936 world, double x, double y, double z, boolean smelt) {
		// Stays air when the block has no age, when it grew, or when the world is not a server
		// world.
		class_1799 drop = new class_1799(class_2246.field_10124);
		class_2338 _pos = class_2338.method_49637(x, y, z);
		class_2680 _bs = world.method_8320(_pos);
		if (_bs.method_26204().method_9595().method_11663("age") instanceof class_2758 _integerProp) {
			// Below the top age it grows one stage through CropGrowingProcedure and yields no
			// drop.
			if (_bs.method_11654(_integerProp) < Collections.max(_integerProp.method_11898())) {
				CropGrowingProcedure.execute(world, x, y, z, _bs);
			} else if (_integerProp.method_11898().contains(0)) {
				// Reset first. firstDrop still gets _bs, the ripe state read before the reset, so
				// the drops are those of the ripe crop.
				world.method_8652(_pos, _bs.method_11657(_integerProp, 0), 3);
				if (world instanceof class_3218 _level)
					drop = firstDrop(_level, _bs, _pos, smelt);
			}
		}
		return drop;
	}

	/**
	 * The first stack the block drops (air when none), smelted when smelt is true and a smelting
	 * recipe exists. The stacking crops use it too.
	 */
	static class_1799 firstDrop(class_3218 _level, class_2680 _bs, class_2338 _pos, boolean smelt) {
		// Only the first of the returned stacks is kept; the rest are discarded.
		List<class_1799> _drops = class_2248.method_9562(_bs, _level, _pos, null);
		class_1799 _raw = _drops.isEmpty() ? new class_1799(class_2246.field_10124) : _drops.get(0).method_7972();
		return smelt ? HarvestCropsFromStringProcedure.smelted(_level, _raw) : _raw;
	}

}
