/*
 * Works on crops in a box around a block. Installed modules are read by scraping the block's Items
 * through a data get command. The box is then scanned: cp_lib:crops blocks under age 7 are grown,
 * and ripe ones are harvested and reset to age 1. With the agri module, dimension-agriculture
 * crops are handed to their handlers. Each harvested item is spawned at the crop or launched from
 * above the block. With the xp module, item output is replaced by one experience orb.
 */
package cn.cp.lib.procedures;

import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ReactorProcessingProcedure {

	public static boolean eventResult = true;

	public static void execute(class_1936 world, double x, double y, double z, double moduleLevel) {
		class_2680 iterateBlock = class_2246.field_10124.method_9564();
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double harvestedCropCount = 0;
		double dropNum = 0;
		double dHorizontal = 0;
		double dVertical = 0;
		double XPModuleCount = 0;
		class_1799 drop = class_1799.field_8037;
		boolean hasAgriculureModule = false;
		boolean hasSmeltingModule = false;
		boolean hasGatherModule = false;
		boolean isAgriculturalCrop = false;
		String contents = "";
		dropNum = 1;
		// Modules are found by searching the reply text for substrings. The fortune module doubles
		// every item output, and xp turns item output off.
		contents = executeCommandGetResult(world, new class_243(x, y, z), ("data get block " + Math.round(x) + " " + Math.round(y) + " " + Math.round(z) + " Items"));
		if ((contents).indexOf("fortune", 0) > 0)
			dropNum = 2;
		if ((contents).indexOf("agri", 0) > 0)
			hasAgriculureModule = true;
		if ((contents).indexOf("smelting", 0) > 0)
			hasSmeltingModule = true;
		if ((contents).indexOf("xp", 0) > 0)
			XPModuleCount = 1;
		if ((contents).indexOf("gather", 0) > 0)
			hasGatherModule = true;
		harvestedCropCount = 0;
		// The reach grows linearly with moduleLevel. For example, level 1 gives offsets from +6 to
		// −6 across and +2 to −2 up and down, which is 13 × 5 × 13 = 845 positions.
		dHorizontal = 6 * moduleLevel;
		dVertical = 2 * moduleLevel;
		sx = dHorizontal;
		// Each offset starts at its positive bound and is decreased after each pass of its loop,
		// so the scan runs from the far corner down to the negative bound.
		for (int index0 = 0; index0 < (int) (dHorizontal * 2 + 1); index0++) {
			sy = dVertical;
			for (int index1 = 0; index1 < (int) (dVertical * 2 + 1); index1++) {
				sz = dHorizontal;
				for (int index2 = 0; index2 < (int) (dHorizontal * 2 + 1); index2++) {
					{
						iterateBlock = world.method_8320(class_2338.method_49637((x + sx), (y + sy), (z + sz)));
						if ((iterateBlock.method_26164(class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("cp_lib:crops"))))) {
							// A tagged block with no age property reads as −1 here, so it is grown
							// rather than harvested.
							if ((getPropertyByName(iterateBlock, "age") instanceof class_2758 ageProperty ? iterateBlock.method_11654(ageProperty) : -1) <= 6) {
								CropGrowingProcedure.execute(world, (x + sx), (y + sy), (z + sz), (world.method_8320(class_2338.method_49637((x + sx), (y + sy), (z + sz)))));
								if (world instanceof class_3218 level_particles)
									level_particles.method_65096(class_2398.field_17741, (x + sx) + 0.5, y + sy, (z + sz) + 0.5, 10, 0.0, 0.3, 0.0, 0.1);
							} else {
								// With the xp module no harvest item is computed, but the crop is
								// still reset and counted.
								if (XPModuleCount < 1)
									drop = (HarvestCropsFromStringProcedure.execute(world, iterateBlock, hasSmeltingModule)).method_7972();
								int value = 1;
								class_2338 pos = class_2338.method_49637(x + sx, y + sy, z + sz);
								class_2680 cropState = world.method_8320(pos);
								// The age is set to 1 only when the age property allows 1. Flag 3
								// updates neighbours and sends the change to clients.
								if (cropState.method_26204().method_9595().method_11663("age") instanceof class_2758 ageProp && ageProp.method_11898().contains(value)) {
									world.method_8652(pos, cropState.method_11657(ageProp, value), 3);
								}
								harvestedCropCount = harvestedCropCount + 1;
							}
						} else if (hasAgriculureModule) {
							isAgriculturalCrop = iterateBlock.method_26164(class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("cp_lib:crop_dimension_agriculture")));
							if (isAgriculturalCrop) {
								drop = (NormalAgricuturalCropHandlingProcedure.execute(world, (x + sx), (y + sy), (z + sz), hasSmeltingModule)).method_7972();
								// A crop counts as harvested only when its handler returned
								// something other than air.
								if ((class_2246.field_10124.method_8389()) != drop.method_7909())
									harvestedCropCount = harvestedCropCount + 1;
							} else if (iterateBlock.method_26164(class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("cp_lib:crop_dimension_agriculture_stack")))) {
								drop = (StackAgricuturalCropHandlingProcedure.execute(world, (x + sx), (y + sy), (z + sz), hasSmeltingModule)).method_7972();
								if ((class_2246.field_10124.method_8389()) != drop.method_7909())
									harvestedCropCount = harvestedCropCount + 1;
							}
						}
						// drop holds the item harvested at this one position. It is emitted
						// dropNum times, so fortune gives 2 copies.
						if (((class_2246.field_10124.method_8389()) != drop.method_7909()) && XPModuleCount < 1) {
							if (hasGatherModule) {
								// Each summon launches a single item upward from above the
								// reactor, whatever the size of the drop stack.
								for (int index3 = 0; index3 < (int) dropNum; index3++) {
									if (world instanceof class_3218 _level)
										_level.method_8503().method_3734().method_44252(
												new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
												"summon item " + (x + 0.5) + " " + (y + 1) + " " + (z + 0.5) + " {Item:{id:\""
														+ class_7923.field_41178.method_10221(drop.method_7909()).toString() + "\",Count:1b},Motion:[0.0d,0.8d,0.0d]}");
								}
							} else {
								// Without the gather module, full copies of the stack spawn at the
								// crop itself, with a 10-tick pickup delay.
								for (int index4 = 0; index4 < (int) dropNum; index4++) {
									if (world instanceof class_3218 _level) {
										class_1542 entityToSpawn = new class_1542(_level, x + sx, y + sy, z + sz, drop.method_7972());
										entityToSpawn.method_6982(10);
										_level.method_8649(entityToSpawn);
									}
								}
							}
							// drop is reset to air so the next position does not emit this item
							// again.
							drop = new class_1799(class_2246.field_10124).method_7972();
						}
						sz = sz - 1;
					}
				}
				sy = sy - 1;
			}
			sx = sx - 1;
		}
		// The orb is worth 3 per harvested crop. For example, 4 crops give 12 experience.
		if ((XPModuleCount) > 0) {
			if (world instanceof class_3218 _level)
				_level.method_8649(new class_1303(_level, x + 0.5, y + 1, z + 0.5, (int) (harvestedCropCount * 3)));
		}
	}

	/**
	 * On a non-server world this returns "", so no modules are detected.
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
	 * Searches the state's properties by name and returns null when none matches.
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
