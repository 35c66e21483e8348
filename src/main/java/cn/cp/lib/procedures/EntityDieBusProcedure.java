/*
 * Creating an instance registers a server-side ALLOW_DEATH listener. Whenever a living entity
 * killed by another entity dies, it may drop one biomass embryo shard at the dead entity's
 * position. The listener returns eventResult and then resets it to true, so a false value there
 * would block only one death.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_3218;

public class EntityDieBusProcedure {

	public static boolean eventResult = true;

	public EntityDieBusProcedure() {
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, amount) -> {
			if (entity != null)
				execute(entity.method_37908(), entity.method_23317(), entity.method_23318(), entity.method_23321(), damageSource.method_5529());
			boolean result = eventResult;
			eventResult = true;
			return result;
		});
	}

	public static void execute(class_1936 world, double x, double y, double z, class_1297 sourceentity) {
		if (sourceentity == null)
			return;
		double dropNum = 0;
		class_1799 drop = class_1799.field_8037;
		boolean willDrop = false;
		// With a count of 0, nothing drops.
		dropNum = GetDropNumFromLootingProcedure.execute(world, sourceentity, 0.51);
		if (dropNum >= 1) {
			// Once the count reaches 1, there is an 80% chance of a drop. Because counts of 2 or
			// more are cut to 1, each drop is a single shard.
			willDrop = Math.random() < 0.8;
			if ((dropNum >= 2) && willDrop)
				dropNum = 1;
			if (willDrop) {
				drop = new class_1799(CpLibModItems.BIOMASS_EMBRYO_SHARD).method_7972();
				drop.method_7939((int) dropNum);
				if (world instanceof class_3218 level) {
					class_1542 entityToSpawn = new class_1542(level, x, y, z, drop);
					// The spawned item cannot be picked up for 10 ticks.
					entityToSpawn.method_6982(10);
					level.method_8649(entityToSpawn);
				}
			}
		}
	}

}
