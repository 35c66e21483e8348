/*
 * Adds one to the entity's extracting_count and flags the data for sync. Once the count is 50 or
 * more, it completes every remaining criterion of cp_lib:biomass_extraction for a server player.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.class_1297;
import net.minecraft.class_167;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

public class ExtractingCountAndAchievementProcedure {

	public static boolean eventResult = true;

	/**
	 * Counts one extraction for the player and grants cp_lib:biomass_extraction at 50.
	 */
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		{
			CpLibModVariables.PlayerVariables _vars = entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES);
			_vars.extracting_count = _vars.extracting_count + 1;
			_vars.markSyncDirty();
		}
		// This branch is entered on every call from 50 on, but a finished advancement is skipped
		// below. Starting from 48, the first call gives 49 and the second call grants the
		// advancement at 50.
		if ((entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES)).extracting_count >= 50) {
			// Only a server player in a server level can get the advancement; the count still
			// rises for any entity.
			if (entity instanceof class_3222 _player && _player.method_37908() instanceof class_3218 _level) {
				class_8779 _adv = _level.method_8503().method_3851().method_12896(class_2960.method_60654("cp_lib:biomass_extraction"));
				// An id that the server's loader does not know gives null, and nothing is granted.
				if (_adv != null) {
					class_167 _ap = _player.method_14236().method_12882(_adv);
					if (!_ap.method_740()) {
						for (String criteria : _ap.method_731())
							_player.method_14236().method_12878(_adv, criteria);
					}
				}
			}
		}
	}

}
