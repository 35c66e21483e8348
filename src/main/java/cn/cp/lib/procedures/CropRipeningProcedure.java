/*
 * Sets a block that has an integer age property to its top stage, then takes one item from a hand
 * and swings that hand. An age-less block or a null entity leaves both the world and the hands
 * unchanged.
 */
package cn.cp.lib.procedures;

import java.util.Collections;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class CropRipeningProcedure {

	public static boolean eventResult = true;

	/**
	 * Ripens the crop to the highest age and uses up one embryo shard, from the main hand first.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate, class_1297 entity) {
		if (entity == null)
			return;
		// Without an integer age, no block is set and no item is used. The test with the age-less
		// sponge crop checks both of these.
		if (blockstate.method_26204().method_9595().method_11663("age") instanceof class_2758 _integerProp) {
			class_2338 _pos = class_2338.method_49637(x, y, z);
			// The age property comes from the passed state but is applied to the state read from
			// the world. Collections.max gives the top stage, for example 7 for ages 0 to 7.
			world.method_8652(_pos, world.method_8320(_pos).method_11657(_integerProp, Collections.max(_integerProp.method_11898())), 3);
			// Only the main hand is tested against cp_lib:embryo_shards. Otherwise the off hand
			// gives up one item, whatever it holds.
			if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:embryo_shards")))) {
				(entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7934(1);
				// The swing uses the same hand that lost the item; the tests read the swung hand
				// back.
				if (entity instanceof class_1309 _entity)
					_entity.method_23667(class_1268.field_5808, true);
			} else {
				(entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037).method_7934(1);
				if (entity instanceof class_1309 _entity)
					_entity.method_23667(class_1268.field_5810, true);
			}
		}
	}

}
