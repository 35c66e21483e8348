package cn.cp.lib.procedures;

import cn.cp.lib.CpLibMod;

public class GetTextFromTextProcedure {

	public static boolean eventResult = true;

	/**
	 * Returns text from the start match plus delay characters up to the first end found at or
	 * after start. The delay must not exceed the span, or substring throws.
	 */
	public static String execute(double delay, String end, String start, String text) {
		if (end == null || start == null || text == null)
			return "";
		double nameLocation = 0;
		double endLocation = 0;
		String outputString = "";
		nameLocation = text.indexOf(start, 0);
		if (nameLocation >= 0) {
			endLocation = text.indexOf(end, (int) nameLocation);
			if (endLocation >= 0)
				outputString = text.substring((int) (nameLocation + delay), (int) endLocation);
		}
		CpLibMod.LOGGER.info(outputString);
		return outputString;
	}

}
