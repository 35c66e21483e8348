/*
 * Finds the value for key in a "key=value," list. For example, key "a" in "a=b, c=d," gives "b".
 * An entry without a trailing comma, or a missing key, gives "".
 */
package cn.cp.lib.procedures;

public class GetMappingsFromStringProcedure {

	public static boolean eventResult = true;

	public static String execute(String key, String list) {
		if (key == null || list == null)
			return "";
		double equalLocation = 0;
		double blockNameLocation = 0;
		double endLocation = 0;
		String objectKey = "";
		String result = "";
		objectKey = key + "=";
		blockNameLocation = list.indexOf(objectKey, 0);
		if (blockNameLocation >= 0) {
			equalLocation = list.indexOf("=", (int) blockNameLocation);
			endLocation = list.indexOf(",", (int) blockNameLocation);
		}
		if ((blockNameLocation < equalLocation) && (equalLocation < endLocation))
			result = list.substring((int) (equalLocation + 1), (int) endLocation);
		return result;
	}

}
