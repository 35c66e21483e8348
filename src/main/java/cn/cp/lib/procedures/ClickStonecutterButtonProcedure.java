/*
 * Turns the items stored in a block into shards for the player. The block's coordinates come from
 * the player's attached variables. A "data get block … Items" command reads the items, and its
 * text reply is scraped with GetTextFromTextProcedure for the count and item id. Unless the item
 * is tagged cp_lib:embryo_shards, the player gets the stack from ExtractShardsProcedure, sized by
 * CountBasedOnRateProcedure. The block's Items are then removed, and the take sound plays before
 * and after.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Locale;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ClickStonecutterButtonProcedure {

	public static boolean eventResult = true;

	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;

		String contents = "";
		class_1799 itemType = class_1799.field_8037;
		double itemNum = 0;
		// The command targets the rounded block_x, block_y and block_z stored on the player. The
		// x, y and z passed in only serve as the command's source position.
		contents = executeCommandGetResult(world, new class_243(x, y, z),
				("data get block " + Math.round((entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES)).block_x) + " "
						+ Math.round((entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES)).block_y) + " "
						+ Math.round((entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES)).block_z) + " Items"));
		// The offset 7 is the length of "count: ", so the cut starts just after the label and runs
		// to the next comma. For example, "count: 5," gives "5", which is 5.0. If nothing matches,
		// the empty string parses to 0 and the whole payout is skipped.
		itemNum = parseDouble(GetTextFromTextProcedure.execute(7, ",", "count: ", contents));
		// The offset 5 is the length of the id label and its opening quote, so the cut yields the
		// bare id up to the closing quote and brace. The id is lowercased before the item registry
		// lookup.
		itemType = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(GetTextFromTextProcedure.execute(5, "\"}", "id: \"", contents).toLowerCase(Locale.ENGLISH)))).method_7972();
		// Items that are already embryo shards give nothing.
		if (!itemType.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:embryo_shards")))) {
			if (itemNum >= 1) {
				// On the server the sound is played for nearby players, with no excluded player.
				// On the client it is played locally only.
				if (world instanceof class_1937 level) {
					if (!level.method_8608()) {
						level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_63535(class_2960.method_60654("ui.stonecutter.take_result")), class_3419.field_15245, (float) 1, (float) 0.4);
					} else {
						level.method_8486(x, y, z, class_7923.field_41172.method_63535(class_2960.method_60654("ui.stonecutter.take_result")), class_3419.field_15245, (float) 1, (float) 0.4, false);
					}
				}
				ExtractingCountAndAchievementProcedure.execute(entity);
				if (entity instanceof class_1657 _player) {
					// The stack is copied before its count is set, so the stack returned by
					// ExtractShardsProcedure is never resized.
					class_1799 _setstack = (ExtractShardsProcedure.execute(itemType)).method_7972();
					_setstack.method_7939((int) CountBasedOnRateProcedure.execute(itemNum));
					// The player gets the shard for the item, and the count is scaled from the
					// stored count by CountBasedOnRateProcedure. What does not fit is dropped at its feet.
					_player.method_7270(_setstack);
					if (!_setstack.method_7960())
						_player.method_7328(_setstack, false);
				}
				// The Items tag is cleared only on the server, through a silent command source.
				// This keeps the same contents from being paid out twice.
				if (world instanceof class_3218 _level)
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"data remove block " + Math.round((entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES)).block_x) + " "
									+ Math.round((entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES)).block_y) + " "
									+ Math.round((entity.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES)).block_z) + " Items");
				if (world instanceof class_1937 level) {
					if (!level.method_8608()) {
						level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_63535(class_2960.method_60654("ui.stonecutter.take_result")), class_3419.field_15245, (float) 1, (float) 0.4);
					} else {
						level.method_8486(x, y, z, class_7923.field_41172.method_63535(class_2960.method_60654("ui.stonecutter.take_result")), class_3419.field_15245, (float) 1, (float) 0.4, false);
					}
				}
			}
		}
	}

	/**
	 * Runs a command at permission level 4 and joins every message it sends back into one string.
	 * The output object accepts feedback, so the reply is captured without being broadcast to
	 * operators. On a non-server world nothing runs and the result is "".
	 */
	private static String executeCommandGetResult(class_1936 world, class_243 pos, String command) {
		StringBuilder result = new StringBuilder();
		if (world instanceof class_3218 _level) {
			class_2165 dataConsumer = new class_2165() {
				public void method_43496(class_2561 message) {
					result.append(message.getString());
				}

				public boolean method_9200() {
					return true;
				}

				public boolean method_9202() {
					return true;
				}

				public boolean method_9201() {
					return false;
				}
			};
			_level.method_8503().method_3734().method_44252(new class_2168(dataConsumer, pos, class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null), command);
		}
		return result.toString();
	}

	/**
	 * Returns 0 when the trimmed text is not a number or cannot be parsed at all.
	 */
	private static double parseDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

}
