package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ExtractShardsProcedure {

	public static boolean eventResult = true;

	/**
	 * Returns one biomass embryo shard for an embryo material, else an empty stack.
	 */
	public static class_1799 execute(class_1799 itemstack) {
		// Only items in the cp_lib:embryo_materials tag count. Each call makes a new one-item
		// shard stack.
		if (itemstack.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:embryo_materials"))))
			return new class_1799(CpLibModItems.BIOMASS_EMBRYO_SHARD);
		// Anything else gives an empty stack and uses nothing up.
		return class_1799.field_8037;
	}

}
