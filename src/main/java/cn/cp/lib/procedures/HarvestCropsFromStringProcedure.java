package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3956;
import net.minecraft.class_7923;
import net.minecraft.class_9696;

public class HarvestCropsFromStringProcedure {

	public static boolean eventResult = true;

	/**
	 * Returns a stack of the item that common_crop_mappings names for the block, smelted when smelt
	 * is true and a smelting recipe exists; empty when the block has no entry or the item is unknown.
	 */
	public static class_1799 execute(class_1936 world, class_2680 blockstate, boolean smelt) {
		String itemId = "";
		class_1799 harvest = class_1799.field_8037;
		// The key is the block's registry id, for example "cp_bop:ruby_crop", which maps to
		// "cp_bop:ruby".
		itemId = GetMappingsFromStringProcedure.execute(class_7923.field_41175.method_10221(blockstate.method_26204()).toString(), CpLibModVariables.common_crop_mappings);
		if (itemId.isEmpty())
			return class_1799.field_8037;
		// An itemId that is not a valid identifier throws here.
		harvest = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(itemId))).method_7972();
		// Smelting happens only in a server world; elsewhere the raw stack is returned even when
		// smelt is true.
		if (smelt && world instanceof class_3218 _level)
			harvest = smelted(_level, harvest);
		return harvest;
	}

	/**
	 * The smelting result of the stack, or the stack itself when no smelting recipe takes it. The
	 * agricultural crop handling smelts its drops with it too.
	 */
	static class_1799 smelted(class_3218 _level, class_1799 _raw) {
		// The lookup and the result each get their own input wrapping _raw. With no recipe, _raw
		// itself is returned.
		return _level.method_64577().method_8132(class_3956.field_17546, new class_9696(_raw), _level).map(recipe -> recipe.comp_1933().method_8116(new class_9696(_raw), _level.method_30349())).orElse(_raw);
	}

}
