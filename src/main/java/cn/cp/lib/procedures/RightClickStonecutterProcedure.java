/*
 * Stores the given block coordinates in the entity's attached player variables, creating them when
 * absent, and marks them for syncing; a null entity does nothing.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.class_1297;

public class RightClickStonecutterProcedure {

	public static boolean eventResult = true;

	public static void execute(double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		{
			CpLibModVariables.PlayerVariables _vars = entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES);
			_vars.block_x = x;
			_vars.block_y = y;
			_vars.block_z = z;
			_vars.markSyncDirty();
		}
	}
}
