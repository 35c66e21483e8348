/*
 * Creating an instance registers a listener that rebuilds the crop mappings whenever a server
 * world loads. execute first writes the built-in crop-to-item pairs into
 * CpLibModVariables.common_crop_mappings. Only then does it run SubmodsMappingsCreateProcedure, so
 * that step always sees the freshly reset string.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;

public class ReloadCommonMappingsProcedure {

	public static boolean eventResult = true;

	public ReloadCommonMappingsProcedure() {
		// The listener fires for each world that loads, so one server start can rebuild the
		// mappings several times.
		ServerWorldEvents.LOAD.register((server, world) -> {
			execute();
		});
	}

	public static void execute() {
		// Each entry has the form "crop_id=item_id," and may be followed by a space.
		// GetMappingsFromStringProcedure reads a value up to the next comma, which is why the
		// string ends with a comma. For example, looking up cp_lib:coal_crop gives
		// "minecraft:coal". Without the final comma, the last entry could not be read.
		CpLibModVariables.common_crop_mappings = "cp_lib:glowstone_crop=minecraft:glowstone_dust, cp_lib:slimeball_crop=minecraft:slime_ball, cp_lib:echo_shard_crop=minecraft:echo_shard, cp_lib:ink_sac_crop=minecraft:ink_sac, cp_lib:ancient_debris_crop=minecraft:ancient_debris, cp_lib:shulker_shell_crop=minecraft:shulker_shell, cp_lib:glow_ink_sac_crop=minecraft:glow_ink_sac, cp_lib:armadillo_scute_crop=minecraft:armadillo_scute, cp_lib:prismarine_crystals_crop=minecraft:prismarine_crystals, cp_lib:turtle_scute_crop=minecraft:scute, cp_lib:flint_crop=minecraft:flint, cp_lib:dragon_breath_crop=cp_lib:condensed_dragon_breath, cp_lib:quartz_crop=minecraft:quartz, cp_lib:lapis_crop=minecraft:lapis_lazuli, cp_lib:coal_crop=minecraft:coal, cp_lib:redstone_crop=minecraft:redstone, cp_lib:gunpowder_crop=minecraft:gunpowder, cp_lib:prismarine_shard_crop=minecraft:prismarine_shard, cp_lib:ender_pearl_crop=minecraft:ender_pearl, cp_lib:diamond_crop=minecraft:diamond, cp_lib:gold_crop=minecraft:raw_gold, cp_lib:dripstone_crop=minecraft:pointed_dripstone, cp_lib:breeze_rod_crop=minecraft:breeze_rod, cp_lib:magma_cream_crop=minecraft:magma_cream, cp_lib:leather_crop=minecraft:leather, cp_lib:nautilus_shell_crop=minecraft:nautilus_shell, cp_lib:phantom_membrane_crop=minecraft:phantom_membrane, cp_lib:honey_crop=cp_lib:honey_cream, cp_lib:ghast_tear_crop=minecraft:ghast_tear, cp_lib:iron_crop=minecraft:raw_iron, cp_lib:honeycomb_crop=minecraft:honeycomb, cp_lib:sponge_crop=cp_lib:wet_sponge_chunk, cp_lib:amethyst_crop=minecraft:amethyst_shard, cp_lib:blaze_rod_crop=minecraft:blaze_rod, cp_lib:clay_crop=minecraft:clay_ball, cp_lib:emerald_crop=minecraft:emerald, cp_lib:copper_crop=minecraft:raw_copper,cp_lib:obsidian_crop=cp_lib:obsidian_shards,cp_lib:crying_obsidian_crop=cp_lib:crying_obsidian_shards,cp_lib:everrose_crop=everrose:raw_everrose,";
		SubmodsMappingsCreateProcedure.execute();
	}

}
