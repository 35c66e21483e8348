/*
 * Registers the cp_lib items through one helper, which builds each item's settings with a key for
 * its id and passes them to a factory. load must follow CpLibModBlocks.load, because the
 * stonecutter item wraps that block field.
 */
package cn.cp.lib.init;

import cn.cp.lib.CpLibMod;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CpLibModItems {
	public static class_1792 BIOMASS_EMBRYO_SHARD;
	public static class_1792 ALPHA_STONECUTTER;

	public static void load() {
		BIOMASS_EMBRYO_SHARD = register("biomass_embryo_shard", class_1792::new);
		ALPHA_STONECUTTER = register("alpha_stonecutter", settings -> new class_1747(CpLibModBlocks.ALPHA_STONECUTTER, settings));
	}

	private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory) {
		class_2960 id = class_2960.method_60655(CpLibMod.MODID, name);
		// The factory receives settings that are already keyed to the id, so the item's key and
		// its registry id always agree.
		return class_2378.method_10230(class_7923.field_41178, id, factory.apply(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
	}
}
