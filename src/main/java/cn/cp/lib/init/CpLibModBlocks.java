/*
 * Registers the alpha_stonecutter block under the cp_lib namespace and keeps it in a static field
 * that stays null until load runs.
 */
package cn.cp.lib.init;

import cn.cp.lib.CpLibMod;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CpLibModBlocks {
	public static class_2248 ALPHA_STONECUTTER;

	public static void load() {
		class_2960 id = class_2960.method_60655(CpLibMod.MODID, "alpha_stonecutter");
		// The settings carry a key built from the same id that the block is registered under.
		ALPHA_STONECUTTER = class_2378.method_10230(class_7923.field_41175, id, new class_2248(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, id))));
	}
}
