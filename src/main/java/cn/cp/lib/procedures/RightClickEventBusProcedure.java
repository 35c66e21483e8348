/*
 * Handles right-clicks on blocks through a use-block callback. When the event's hand equals the
 * player's method_6058() hand, execute inspects the clicked block's state. If entity.method_5715()
 * is false, it farms blocks tagged farmable, or it ripens or harvests blocks tagged crops. If
 * method_5715() is true and the block is the alpha stonecutter, it runs the stonecutter procedure
 * and sets eventResult to false. The callback then turns eventResult into its return value and
 * restores it to true.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class RightClickEventBusProcedure {

	// Set to false by a procedure to cancel the current block use; reset after each event
	public static boolean eventResult = true;

	public RightClickEventBusProcedure() {
		// The callback is registered in the constructor, so each constructed instance adds one
		// more listener.
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			if (hand == player.method_6058()) {
				execute(world, hitResult.method_17777().method_10263(), hitResult.method_17777().method_10264(),
						hitResult.method_17777().method_10260(), world.method_8320(hitResult.method_17777()), player);
			}
			// eventResult is read and reset on every event, including events where execute was
			// skipped, so a false never carries over to the next click; true returns field_5811
			// and false returns field_5814.
			boolean result = eventResult;
			eventResult = true;
			return result ? class_1269.field_5811 : class_1269.field_5814;
		});
	}

	/**
	 * x, y and z are the clicked block's integer position passed as doubles; blockstate is the
	 * state read at that position before any change is made.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate, class_1297 entity) {
		if (entity == null)
			return;
		class_1799 dropItem = class_1799.field_8037;
		if (!entity.method_5715()) {
			if (blockstate.method_26164(class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("cp_lib:farmable")))) {
				// The conditions short-circuit from left to right. RightClickToFarmProcedure runs
				// only when the main-hand item is in farmland_tools and the off-hand item is not a
				// class_1747. The hand swings only when that procedure returns true.
				if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
						.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:farmland_tools")))
						&& (!((entity instanceof class_1309 _livEnt1 ? _livEnt1.method_6079() : class_1799.field_8037).method_7909() instanceof class_1747)
								&& RightClickToFarmProcedure.execute(world, x, y, z, entity)
								&& entity instanceof class_1309 _entity)) {
					_entity.method_23667(class_1268.field_5808, true);
				}
			} else if (blockstate.method_26164(class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("cp_lib:crops")))) {
				// A state with no integer property named age yields -1, which counts as at most 6,
				// so such crops always take the ripening path and are never harvested here.
				if ((getPropertyByName(blockstate, "age") instanceof class_2758 _getip
						? blockstate.method_11654(_getip)
						: -1) <= 6) {
					// An embryo_shards item in either hand is enough to ripen the crop.
					if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
							.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:embryo_shards")))
							|| (entity instanceof class_1309 _livEnt1 ? _livEnt1.method_6079() : class_1799.field_8037)
									.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cp_lib:embryo_shards")))) {
						CropRipeningProcedure.execute(world, x, y, z, blockstate, entity);
					}
				} else {
					// Reset the ripe crop back to age 1 and drop its harvest
					int _value = 1;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// The reset is skipped when the property's allowed values don't include 1, but
					// the harvest below still drops.
					if (_bs.method_26204().method_9595().method_11663("age") instanceof class_2758 _integerProp
							&& _integerProp.method_11898().contains(_value)) {
						world.method_8652(_pos, _bs.method_11657(_integerProp, _value), 3);
					}
					// The harvest is looked up from the state before the reset; the last argument
					// is true when the main-hand item has Fire Aspect at any level.
					dropItem = HarvestCropsFromStringProcedure.execute(world, blockstate,
							(entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_58657()
									.method_57536(world.method_30349().method_30530(class_7924.field_41265)
											.method_46747(class_1893.field_9124)) != 0)
							.method_7972();
					// The count comes from GetDropNumFromLootingProcedure with a base of 1.0 and
					// is truncated by the int cast, so 2.7 becomes 2.
					dropItem.method_7939((int) GetDropNumFromLootingProcedure.execute(world, entity, 1.0));
					if (entity instanceof class_1309 _entity) {
						_entity.method_23667(class_1268.field_5808, true);
					}
					if (world instanceof class_3218 _level) {
						// The item spawns at the block's corner coordinates rather than its
						// centre, and only in a class_3218 world; 10 is passed to method_6982.
						class_1542 entityToSpawn = new class_1542(_level, x, y, z, dropItem);
						entityToSpawn.method_6982(10);
						_level.method_8649(entityToSpawn);
					}
				}
			}
		} else if (blockstate.method_26204() == CpLibModBlocks.ALPHA_STONECUTTER) {
			// The stonecutter procedure's return value is ignored, so eventResult becomes false
			// whether or not shards were produced.
			StonecutterFunctionFabricProcedure.execute(world, x, y, z, entity);
			eventResult = false;
		}
	}

	/**
	 * Returns the first property of the state whose name equals name, or null when none matches.
	 */
	private static class_2769<?> getPropertyByName(class_2680 state, String name) {
		for (class_2769<?> property : state.method_28501()) {
			if (property.method_11899().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
