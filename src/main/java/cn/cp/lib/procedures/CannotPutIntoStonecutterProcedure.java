/*
 * Tells whether an item stack lies outside the cp_lib:embryo_materials item tag: execute returns
 * false for tagged stacks and true for all others.
 */
package cn.cp.lib.procedures;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class CannotPutIntoStonecutterProcedure {

	public static boolean eventResult = true;

	public static boolean execute(class_1799 itemstack) {

		return !itemstack.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:embryo_materials")));

	}

}
