/*
 * Rebuilds the shared crop mappings by handing off entirely to
 * ReloadCommonMappingsProcedure.execute.
 */
package cn.cp.lib.procedures;

public class MappingsCommonResetProcedure {

	public static boolean eventResult = true;

	public static void execute() {
		ReloadCommonMappingsProcedure.execute();
	}

}
