/*
 * The result is uniform in [base, base + 1 + Looting level). For example, base 0 with Looting II
 * gives at least 0 and less than 3.
 */
package cn.cp.lib.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_7924;

public class GetDropNumFromLootingProcedure {

	public static boolean eventResult = true;

	/**
	 * Returns base plus a random share of (1 + the Looting level of the entity's main-hand item).
	 */
	public static double execute(class_1936 world, class_1297 entity, double base) {
		// A null entity gives 0, not base.
		if (entity == null)
			return 0;
		double lootingLevel = 0;
		// A non-living entity counts as holding the empty stack, so its level is 0.
		lootingLevel = (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_58657()
				.method_57536(world.method_30349().method_30530(class_7924.field_41265).method_46747(class_1893.field_9110));
		return base + Math.random() * (1 + lootingLevel);
	}

}
