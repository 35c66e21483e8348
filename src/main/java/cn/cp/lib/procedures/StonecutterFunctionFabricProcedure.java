/*
 * Turns an embryo_materials item held in a hand into a chance of shards. Each use consumes one
 * item, plays the stonecutter take-result sound, and on a 30% roll passes the held stack to
 * ExtractShardsProcedure. The resulting stack is dropped above the block in a server world. The
 * method returns whether a drop was produced.
 */
package cn.cp.lib.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class StonecutterFunctionFabricProcedure {

	public static boolean eventResult = true;

	public static boolean execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return false;
		class_1799 item = class_1799.field_8037;
		boolean hasResult = false;
		// The main hand is checked first; the off hand is used only when the main-hand item isn't
		// in embryo_materials.
		if ((entity instanceof class_1309 livingEntity ? livingEntity.method_6047() : class_1799.field_8037)
				.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:embryo_materials")))) {
			// Math.random() is uniform in [0, 1), so shards come out on about 30% of uses.
			if (Math.random() < 0.3) {
				item = ExtractShardsProcedure
						.execute(entity instanceof class_1309 livingEntity
								? livingEntity.method_6047()
								: class_1799.field_8037)
						.method_7972();
				hasResult = true;
			}
			(entity instanceof class_1309 livingEntity ? livingEntity.method_6047() : class_1799.field_8037).method_7934(1);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					// Both sides of the method_8608() check play the same sound with 0.5 and 1.5
					// as volume and pitch: method_8396 with a null first argument, or method_8486
					// locally.
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							class_7923.field_41172.method_63535(class_2960.method_60654("ui.stonecutter.take_result")),
							class_3419.field_15245, (float) 0.5, (float) 1.5);
				} else {
					_level.method_8486(x, y, z,
							class_7923.field_41172.method_63535(class_2960.method_60654("ui.stonecutter.take_result")),
							class_3419.field_15245, (float) 0.5, (float) 1.5, false);
				}
			}
		} else if ((entity instanceof class_1309 livingEntity ? livingEntity.method_6079() : class_1799.field_8037)
				.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:embryo_materials")))) {
			if (Math.random() < 0.3) {
				item = ExtractShardsProcedure
						.execute(entity instanceof class_1309 livingEntity
								? livingEntity.method_6079()
								: class_1799.field_8037)
						.method_7972();
				hasResult = true;
			}
			(entity instanceof class_1309 livingEntity ? livingEntity.method_6079() : class_1799.field_8037).method_7934(1);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					// The off-hand path plays the same sound at pitch 0.4 instead of 1.5.
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							class_7923.field_41172.method_63535(class_2960.method_60654("ui.stonecutter.take_result")),
							class_3419.field_15245, (float) 0.5, (float) 0.4);
				} else {
					_level.method_8486(x, y, z,
							class_7923.field_41172.method_63535(class_2960.method_60654("ui.stonecutter.take_result")),
							class_3419.field_15245, (float) 0.5, (float) 0.4, false);
				}
			}
		}
		if (hasResult) {
			if (world instanceof class_3218 level) {
				// The drop spawns at the top centre of the block: block (10, 64, -3) gives (10.5,
				// 65.0, -2.5).
				class_1542 entityToSpawn = new class_1542(level, x + 0.5, y + 1.0, z + 0.5, item);
				entityToSpawn.method_6982(10);
				level.method_8649(entityToSpawn);
			}
		}
		// Returns true only when a shard roll succeeded.
		return hasResult;
	}
}
