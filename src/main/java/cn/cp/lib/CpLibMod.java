/*
 * Entry point the loader calls once. It logs, registers the mod's block and items, and then
 * creates the three event procedures without keeping them in fields.
 */
package cn.cp.lib;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.procedures.EntityDieBusProcedure;
import cn.cp.lib.procedures.ReloadCommonMappingsProcedure;
import cn.cp.lib.procedures.RightClickEventBusProcedure;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CpLibMod implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "cp_lib";

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing CpLibMod");
		// Must run before CpLibModItems.load, because the stonecutter item wraps
		// CpLibModBlocks.ALPHA_STONECUTTER, which is null until this call.
		CpLibModBlocks.load();
		CpLibModItems.load();
		// The event procedures register their listeners in their constructors.
		new EntityDieBusProcedure();
		new ReloadCommonMappingsProcedure();
		new RightClickEventBusProcedure();
	}
}
