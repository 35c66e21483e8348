package cn.cp.lib.procedures;

import cn.cp.lib.CpLibMod;

public class GetTextFromTextProcedure {

	public static boolean eventResult = true;

	/**
	 * Returns text from the start match plus offset characters up to the first end found at or
	 * after start. The offset must not exceed the span, or substring throws.
	 */
	public static String execute(double offset, String end, String start, String text) {
		if (end == null || start == null || text == null)
			return "";
		double startLocation = 0;
		double endLocation = 0;
		String outputString = "";
		startLocation = text.indexOf(start, 0);
		if (startLocation >= 0) {
			endLocation = text.indexOf(end, (int) startLocation);
			if (endLocation >= 0)
				outputString = text.substring((int) (startLocation + offset), (int) endLocation);
		}
		CpLibMod.LOGGER.info(outputString);
		return outputString;
	}

}
