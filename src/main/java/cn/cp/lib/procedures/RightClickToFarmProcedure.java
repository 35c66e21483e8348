/*
 * Turns the block at the position into farmland when the block above is air, and plays
 * item.hoe.till there. A different sound call is used depending on the side given by method_8608.
 */
package cn.cp.lib.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class RightClickToFarmProcedure {

	public static boolean eventResult = true;

	/**
	 * Tills the block into farmland when the block above is air. Returns true only when it did.
	 */
	public static boolean execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		// Returns false for a null entity before touching the world; the entity is not used
		// otherwise.
		if (entity == null)
			return false;
		class_2338 _pos = class_2338.method_49637(x, y, z);
		// Any non-air block above prevents tilling. The block at the position itself is not
		// checked and is replaced whatever it is.
		if (!world.method_8320(_pos.method_10084()).method_26215())
			return false;
		// Flags 3 update the neighbours and send the change to clients.
		world.method_8652(_pos, class_2246.field_10362.method_9564(), 3);
		if (world instanceof class_1937 _level) {
			if (!_level.method_8608()) {
				_level.method_8396(null, _pos, class_7923.field_41172.method_63535(class_2960.method_60654("item.hoe.till")), class_3419.field_15245, (float) 1, (float) 1);
			} else {
				_level.method_8486(x, y, z, class_7923.field_41172.method_63535(class_2960.method_60654("item.hoe.till")), class_3419.field_15245, (float) 1, (float) 1, false);
			}
		}
		// Returns true even when the world is not a class_1937 and no sound played.
		return true;
	}

}
