package cn.cp.lib.procedures;

public class CountBasedOnRateProcedure {

	public static boolean eventResult = true;

	/**
	 * Each of the num items yields a shard with the stonecutter's chance of 0.3; returns how many did.
	 */
	public static double execute(double num) {
		double count = 0;
		// The count is truncated, so 2.9 gives two tries, and zero or a negative count gives 0.
		for (int index0 = 0; index0 < (int) num; index0++) {
			if (Math.random() < 0.3)
				count = count + 1;
		}
		return count;
	}

}
