/*
 * Extends a shared, comma-separated list of crop-to-item pairs with entries for each optional
 * companion mod that Fabric Loader reports as loaded. `execute` reads the current text of
 * `CpLibModVariables.common_crop_mappings` and keeps a local copy. It then tests a fixed sequence
 * of mod ids and, for each one that is present, appends that mod's pairs and writes an info log
 * line. At the end it stores the combined text back into the shared field. Because it starts from
 * whatever is already stored, calling `execute` again appends the same pairs a second time.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.CpLibMod;
import cn.cp.lib.network.CpLibModVariables;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Groups the sub-mod mapping registrations into one static procedure, so the class needs no
 * instance or constructor state.
 */
public class SubmodsMappingsCreateProcedure {
	public static boolean eventResult = true;

	/**
	 * Builds the mapping text in a local string and assigns the shared field only once, at the
	 * very end. Any other code that reads `common_crop_mappings` while this method is running
	 * still sees the old value. Every pair has the form `crop id=item id` and ends with a comma,
	 * so consecutive blocks join without any separator logic, and the finished text always ends
	 * with a comma whenever at least one block ran.
	 */
	public static void execute() {
		String Map = "";
		// The accumulated text starts from the shared value instead of the empty string, so common
		// mappings set elsewhere come first. Example: if the stored value is `x=y,` and only
		// `cp_create` is loaded, the result is `x=y,` followed by five `cp_create` pairs. If the
		// stored value is null, Java string concatenation turns it into the literal text `null`
		// before the first appended pair. If no listed mod is loaded, the original value is
		// written back unchanged.
		Map = CpLibModVariables.common_crop_mappings;
		// `getModContainer` returns an `Optional`, and `isPresent()` is true only when a mod with
		// exactly this id is loaded. Each block is independent, so any subset of the sub-mods can
		// be installed and only their pairs are added.
		if (FabricLoader.getInstance().getModContainer("cp_aether").isPresent()) {
			// Adds six pairs. Crop ids stay in the `cp_aether` namespace, while the values point
			// into two different item namespaces, so one sub-mod may map to items from more than
			// one other mod.
			Map = Map + "cp_aether:aether_ambrosium_shard_crop=aether:ambrosium_shard," + "cp_aether:aether_zanite_gemstone_crop=aether:zanite_gemstone,"
					+ "cp_aether:aether_enchanted_gravitite_crop=aether:enchanted_gravitite," + "cp_aether:aether_skyjade_gemstone_crop=deep_aether:skyjade,"
					+ "cp_aether:aether_bio_crystal_crop=deep_aether:bio_crystal," + "cp_aether:aether_squall_plate_crop=deep_aether:squall_plate," ;
			// Logs once per detected sub-mod after its pairs are appended, giving a load-time
			// record of which blocks contributed to the mapping.
			CpLibMod.LOGGER.info("cp_aether loaded successfully");
		}
		// Blocks are tested in this fixed source order, so the pairs in the final text are grouped
		// by sub-mod in this order, whatever order the loader loaded the mods in.
		if (FabricLoader.getInstance().getModContainer("cp_arphex").isPresent()) {
			// Adds nine pairs. Each one is joined with string `+`, and the commas are part of the
			// literals, so adding a new pair means adding a literal that ends in a comma.
			Map = Map + "cp_arphex:arphex_abyssal_crystal_crop=arphex:abyssal_crystal," + "cp_arphex:arphex_fire_opal_crop=arphex:fire_opal,"
					+ "cp_arphex:arphex_void_geode_crop=arphex:void_geode," + "cp_arphex:arphex_entropy_matrix_crop=arphex:entropy_matrix,"
					+ "cp_arphex:arphex_time_prism_crop=arphex:time_prism," + "cp_arphex:arphex_scorch_charge_crop=arphex:scorch_charge,"
					+ "cp_arphex:arphex_ectoplasm_crop=arphex:ectoplasm," + "cp_arphex:arphex_chitin_crop=arphex:chitin,"
					+ "cp_arphex:arphex_heavy_chitin_crop=arphex:heavy_chitin,";
			CpLibMod.LOGGER.info("cp_arphex loaded successfully");
		}
		// The check uses the short id `cp_cm`, and the appended keys use that same namespace, so
		// the presence test and the key prefix stay aligned.
		if (FabricLoader.getInstance().getModContainer("cp_cm").isPresent()) {
			// Adds fifteen pairs. Some values end in `_ingot` while the crop id does not, so item
			// ids cannot be derived from crop names and must be listed explicitly.
			Map = Map + "cp_cm:ancient_fiber_crop=composite_material:ancient_fiber,"
					+ "cp_cm:primitive_tenacity_crop=composite_material:primitive_tenacity," + "cp_cm:warden_hand_crop=composite_material:warden_hand,"
					+ "cp_cm:guardian_elder_spike_crop=composite_material:guardian_elder_spike," + "cp_cm:prismarine_alloy_crop=composite_material:prismarine_alloy_ingot,"
					+ "cp_cm:perkin_crop=composite_material:perkin," + "cp_cm:obsidian_steel_crop=composite_material:obsidian_steel_ingot,"
					+ "cp_cm:echoium_crop=composite_material:echoium_ingot," + "cp_cm:etherite_crop=composite_material:etherite_ingot,"
					+ "cp_cm:allay_steel_crop=composite_material:allay_steel_ingot," + "cp_cm:dungeon_steel_crop=composite_material:dungeon_steel_ingot,"
					+ "cp_cm:evolutium_crop=composite_material:evolutium," + "cp_cm:vanitatium_crystal_crop=composite_material:vanitatium_crystal,"
					+ "cp_cm:strong_will_crop=composite_material:strong_will," + "cp_cm:void_will_crop=composite_material:void_will,";
			CpLibMod.LOGGER.info("cp_cm loaded successfully");
		}
		// Unlike most blocks, this one maps crops to items in the sub-mod's own `cp_bop` namespace
		// rather than a separate item namespace.
		if (FabricLoader.getInstance().getModContainer("cp_bop").isPresent()) {
			// Adds nine pairs, and the key and value share a namespace in each one.
			Map = Map + "cp_bop:ender_amethyst_crop=cp_bop:ender_amethyst," + "cp_bop:biome_essence_crop=cp_bop:biome_essence," + "cp_bop:amber_crop=cp_bop:amber," + "cp_bop:ruby_crop=cp_bop:ruby,"
					+ "cp_bop:peridot_crop=cp_bop:peridot," + "cp_bop:topaz_crop=cp_bop:topaz," + "cp_bop:tanzanite_crop=cp_bop:tanzanite," + "cp_bop:malachite_crop=cp_bop:malachite,"
					+ "cp_bop:sapphire_crop=cp_bop:sapphire,";
			CpLibMod.LOGGER.info("cp_bop loaded successfully");
		}
		// Detecting this sub-mod appends the largest fixed block among the early checks.
		if (FabricLoader.getInstance().getModContainer("cp_hlls").isPresent()) {
			// Adds twenty-eight pairs. Several crop names differ from their item paths, such as
			// `tr_emerald_crop` mapping to `jade` and `desert_fossil_crop` mapping to
			// `sturdy_fossil`, so each pair must be edited as a whole rather than renamed by
			// pattern.
			Map = Map + "cp_hlls:tin_crop=confluence:raw_tin," + "cp_hlls:lead_crop=confluence:raw_lead," + "cp_hlls:silver_crop=confluence:raw_silver,"
					+ "cp_hlls:tungsten_crop=confluence:raw_tungsten," + "cp_hlls:platinum_crop=confluence:raw_platinum," + "cp_hlls:meteorite_crop=confluence:raw_meteorite,"
					+ "cp_hlls:demonite_crop=confluence:raw_demonite," + "cp_hlls:tr_crimson_crop=confluence:raw_crimtane," + "cp_hlls:cobalt_crop=confluence:raw_cobalt,"
					+ "cp_hlls:palladium_crop=confluence:raw_palladium," + "cp_hlls:mithril_crop=confluence:raw_mythril," + "cp_hlls:orichalcum_crop=confluence:raw_orichalcum,"
					+ "cp_hlls:adamantite_crop=confluence:raw_adamantite," + "cp_hlls:titanium_crop=confluence:raw_titanium," + "cp_hlls:chlorophyte_crop=confluence:raw_chlorophyte,"
					+ "cp_hlls:luminite_crop=confluence:raw_luminite," + "cp_hlls:hellstone_crop=confluence:raw_hellstone," + "cp_hlls:amber_crop=confluence:amber,"
					+ "cp_hlls:tr_amethyst_crop=confluence:amethyst," + "cp_hlls:tr_emerald_crop=confluence:jade," + "cp_hlls:ruby_crop=confluence:ruby,"
					+ "cp_hlls:sapphire_crop=confluence:sapphire," + "cp_hlls:topaz_crop=confluence:topaz," + "cp_hlls:desert_fossil_crop=confluence:sturdy_fossil,"
					+ "cp_hlls:opal_crop=confluence:opal," + "cp_hlls:gelstone_crop=confluence:gelstone," + "cp_hlls:winter_marrow_crop=confluence:winter_marrow,"
					+ "cp_hlls:cold_crystal_crop=confluence:cold_crystal,";
			// Logged text is informational only and has no effect on the mapping string.
			CpLibMod.LOGGER.info("cp_hlls  loaded successfully");
		}
		// Presence check for `cp_create`, which this method treats the same way as every other
		// optional sub-mod.
		if (FabricLoader.getInstance().getModContainer("cp_create").isPresent()) {
			// Adds five pairs, and this literal ends with a comma like the rest, which keeps the
			// next block's first key separate.
			Map = Map + "cp_create:andesite_alloy_crop=create:andesite_alloy," + "cp_create:zinc_ingot_crop=create:zinc_ingot," + "cp_create:brass_ingot_crop=create:brass_ingot,"
					+ "cp_create:rose_quartz_crop=create:rose_quartz," + "cp_create:chromatic_compound_crop=create:chromatic_compound," ;
			CpLibMod.LOGGER.info("cp_create loaded successfully");
		}
		// Presence check for `cp_tf`. Its pairs are appended after the `cp_create` entries when
		// both are loaded.
		if (FabricLoader.getInstance().getModContainer("cp_tf").isPresent()) {
			// Adds nine pairs, with value paths that often carry suffixes such as `_bar`, `_raw`
			// or `_cluster` that are absent from the crop id.
			Map = Map + "cp_tf:wrought_iron_crop=twilightforest:wrought_iron_bar," + "cp_tf:crown_splinter_crop=twilightforest:crown_splinter," + "cp_tf:emperors_crop=twilightforest:emperors_cloth,"
					+ "cp_tf:ironwood_crop=twilightforest:ironwood_raw," + "cp_tf:naga_scale_crop=twilightforest:naga_scale," + "cp_tf:steeleaf_crop=twilightforest:steeleaf_ingot,"
					+ "cp_tf:fiery_crop=twilightforest:fiery_ingot," + "cp_tf:armor_shard_crop=twilightforest:armor_shard_cluster," + "cp_tf:carminite_crop=twilightforest:carminite,";
			CpLibMod.LOGGER.info("cp_tf loaded successfully");
		}
		// Presence check for `cp_zb`. Its keys use that exact namespace.
		if (FabricLoader.getInstance().getModContainer("cp_zb").isPresent()) {
			// Adds nine pairs, most of them mapping to `_ingot` item ids.
			Map = Map + "cp_zb:witherite_crop=cataclysm:witherite_ingot," + "cp_zb:enderite_crop=cataclysm:enderite_ingot," + "cp_zb:ignitium_crop=cataclysm:ignitium_ingot,"
					+ "cp_zb:crystallized_coral_crop=cataclysm:crystallized_coral," + "cp_zb:ancient_metal_crop=cataclysm:ancient_metal_ingot," + "cp_zb:coral_chunk_crop=cataclysm:coral_chunk,"
					+ "cp_zb:black_steel_crop=cataclysm:black_steel_ingot," + "cp_zb:cursium_crop=cataclysm:cursium_ingot," + "cp_zb:lacrima_crop=cataclysm:lacrima,";
			CpLibMod.LOGGER.info("cp_zb loaded successfully");
		}
		// Presence check for `cp_mek`. Its crop keys such as `tin_crop` also appear under other
		// sub-mods, but the namespace prefix keeps each key distinct in the combined text.
		if (FabricLoader.getInstance().getModContainer("cp_mek").isPresent()) {
			// Adds ten pairs. The value naming varies across raw, ingot, dust and gem forms, so
			// each target is written out in full.
			Map = Map + "cp_mek:osmium_crop=mekanism:raw_osmium," + "cp_mek:tin_crop=mekanism:raw_tin," + "cp_mek:lead_crop=mekanism:raw_lead," + "cp_mek:uranium_crop=mekanism:raw_uranium,"
					+ "cp_mek:bronze_crop=mekanism:ingot_bronze," + "cp_mek:refined_obsidian_crop=mekanism:ingot_refined_obsidian," + "cp_mek:refined_glowstone_crop=mekanism:ingot_refined_glowstone,"
					+ "cp_mek:steel_crop=mekanism:dust_steel," + "cp_mek:fluorite_crop=mekanism:fluorite_gem," + "cp_mek:salt_crop=mekanism:salt,";
			CpLibMod.LOGGER.info("cp_mek loaded successfully");
		}
		// Presence check for `cp_ae2`.
		if (FabricLoader.getInstance().getModContainer("cp_ae2").isPresent()) {
			// Adds seven pairs. `sky_stone_dust_crop` maps to `sky_dust`, which is another case
			// where crop and item names differ.
			Map = Map + "cp_ae2:silicon_crop=ae2:silicon," + "cp_ae2:ender_dust_crop=ae2:ender_dust," + "cp_ae2:sky_stone_dust_crop=ae2:sky_dust,"
					+ "cp_ae2:fluix_pearl_crop=ae2:fluix_pearl," + "cp_ae2:fluix_crystal_crop=ae2:fluix_crystal," + "cp_ae2:charged_certus_quartz_crystal_crop=ae2:charged_certus_quartz_crystal,"
					+ "cp_ae2:certus_quartz_crystal_crop=ae2:certus_quartz_crystal,";
			CpLibMod.LOGGER.info("cp_ae2 loaded successfully");
		}
		// Presence check for `cp_mi`, whose block appends the longest single list in the method.
		if (FabricLoader.getInstance().getModContainer("cp_mi").isPresent()) {
			// Mixes raw materials with a long run of `_dust` items, each written as its own
			// comma-terminated pair and concatenated in a single expression before one assignment
			// to `Map`.
			Map = Map + "cp_mi:antimony_crop=modern_industrialization:raw_antimony," + "cp_mi:bauxite_dust_crop=modern_industrialization:bauxite_dust," + "cp_mi:iridium_crop=modern_industrialization:raw_iridium,"
					+ "cp_mi:lead_crop=modern_industrialization:raw_lead," + "cp_mi:lignite_coal_crop=modern_industrialization:lignite_coal," + "cp_mi:monazite_dust_crop=modern_industrialization:monazite_dust,"
					+ "cp_mi:nickel_crop=modern_industrialization:raw_nickel," + "cp_mi:platinum_crop=modern_industrialization:raw_platinum," + "cp_mi:salt_dust_crop=modern_industrialization:salt_dust,"
					+ "cp_mi:silver_crop=modern_industrialization:raw_silver," + "cp_mi:tin_crop=modern_industrialization:raw_tin," + "cp_mi:titanium_crop=modern_industrialization:raw_titanium,"
					+ "cp_mi:tungsten_crop=modern_industrialization:raw_tungsten," + "cp_mi:uranium_crop=modern_industrialization:raw_uranium," + "cp_mi:aluminum_dust_crop=modern_industrialization:aluminum_dust,"
					+ "cp_mi:annealed_copper_dust_crop=modern_industrialization:annealed_copper_dust," + "cp_mi:antimony_dust_crop=modern_industrialization:antimony_dust,"
					+ "cp_mi:battery_alloy_dust_crop=modern_industrialization:battery_alloy_dust," + "cp_mi:bauxite_dust_crop=modern_industrialization:bauxite_dust,"
					+ "cp_mi:beryllium_dust_crop=modern_industrialization:beryllium_dust," + "cp_mi:brick_dust_crop=modern_industrialization:brick_dust,"
					+ "cp_mi:bronze_dust_crop=modern_industrialization:bronze_dust," + "cp_mi:cadmium_dust_crop=modern_industrialization:cadmium_dust,"
					+ "cp_mi:carbon_dust_crop=modern_industrialization:carbon_dust," + "cp_mi:chromium_dust_crop=modern_industrialization:chromium_dust,"
					+ "cp_mi:coal_dust_crop=modern_industrialization:coal_dust," + "cp_mi:coke_dust_crop=modern_industrialization:coke_dust,"
					+ "cp_mi:copper_dust_crop=modern_industrialization:copper_dust," + "cp_mi:cupronickel_dust_crop=modern_industrialization:cupronickel_dust,"
					+ "cp_mi:diamond_dust_crop=modern_industrialization:diamond_dust," + "cp_mi:electrum_dust_crop=modern_industrialization:electrum_dust,"
					+ "cp_mi:emerald_dust_crop=modern_industrialization:emerald_dust," + "cp_mi:fire_clay_dust_crop=modern_industrialization:fire_clay_dust,"
					+ "cp_mi:gold_dust_crop=modern_industrialization:gold_dust," + "cp_mi:he_mox_dust_crop=modern_industrialization:he_mox_dust,"
					+ "cp_mi:he_uranium_dust_crop=modern_industrialization:he_uranium_dust," + "cp_mi:invar_dust_crop=modern_industrialization:invar_dust,"
					+ "cp_mi:iridium_dust_crop=modern_industrialization:iridium_dust," + "cp_mi:iron_dust_crop=modern_industrialization:iron_dust,"
					+ "cp_mi:kanthal_dust_crop=modern_industrialization:kanthal_dust," + "cp_mi:lapis_lazuli_dust_crop=modern_industrialization:lapis_lazuli_dust,"
					+ "cp_mi:le_mox_dust_crop=modern_industrialization:le_mox_dust," + "cp_mi:le_uranium_dust_crop=modern_industrialization:le_uranium_dust,"
					+ "cp_mi:lead_dust_crop=modern_industrialization:lead_dust," + "cp_mi:lignite_coal_dust_crop=modern_industrialization:lignite_coal_dust,"
					+ "cp_mi:manganese_dust_crop=modern_industrialization:manganese_dust," + "cp_mi:neodymium_dust_crop=modern_industrialization:neodymium_dust,"
					+ "cp_mi:nickel_dust_crop=modern_industrialization:nickel_dust," + "cp_mi:platinum_dust_crop=modern_industrialization:platinum_dust,"
					+ "cp_mi:plutonium_dust_crop=modern_industrialization:plutonium_dust," + "cp_mi:quartz_dust_crop=modern_industrialization:quartz_dust,"
					+ "cp_mi:ruby_dust_crop=modern_industrialization:ruby_dust," + "cp_mi:silicon_dust_crop=modern_industrialization:silicon_dust,"
					+ "cp_mi:silver_dust_crop=modern_industrialization:silver_dust," + "cp_mi:sodium_dust_crop=modern_industrialization:sodium_dust,"
					+ "cp_mi:soldering_alloy_dust_crop=modern_industrialization:soldering_alloy_dust," + "cp_mi:stainless_steel_dust_crop=modern_industrialization:stainless_steel_dust,"
					+ "cp_mi:steel_dust_crop=modern_industrialization:steel_dust," + "cp_mi:sulfur_dust_crop=modern_industrialization:sulfur_dust,"
					+ "cp_mi:superconductor_dust_crop=modern_industrialization:superconductor_dust," + "cp_mi:tin_dust_crop=modern_industrialization:tin_dust,"
					+ "cp_mi:titanium_dust_crop=modern_industrialization:titanium_dust," + "cp_mi:tungsten_dust_crop=modern_industrialization:tungsten_dust,"
					+ "cp_mi:uncooked_steel_dust_crop=modern_industrialization:uncooked_steel_dust," + "cp_mi:uranium_235_dust_crop=modern_industrialization:uranium_235_dust,"
					+ "cp_mi:uranium_238_dust_crop=modern_industrialization:uranium_238_dust," + "cp_mi:uranium_dust_crop=modern_industrialization:uranium_dust,"
					+ "cp_mi:yttrium_dust_crop=modern_industrialization:yttrium_dust,";
			// Logged only after the whole `cp_mi` list has been appended.
			CpLibMod.LOGGER.info("cp_mi loaded successfully");
		}
		// Presence check for `cp_ie`.
		if (FabricLoader.getInstance().getModContainer("cp_ie").isPresent()) {
			// Adds five pairs. `bauxite_crop` maps to `raw_aluminum`, so keys do not have to name
			// the same material as the item they produce.
			Map = Map + "cp_ie:bauxite_crop=immersiveengineering:raw_aluminum," + "cp_ie:lead_crop=immersiveengineering:raw_lead," + "cp_ie:nickel_crop=immersiveengineering:raw_nickel,"
					+ "cp_ie:silver_crop=immersiveengineering:raw_silver," + "cp_ie:uranium_crop=immersiveengineering:raw_uranium," ;
			CpLibMod.LOGGER.info("cp_ie loaded successfully");
		}
		// Presence check for `cp_scs`.
		if (FabricLoader.getInstance().getModContainer("cp_scs").isPresent()) {
			// Adds three pairs. For example, with an empty starting value and only this sub-mod
			// loaded, the stored result would be exactly these three comma-ended entries.
			Map = Map + "cp_scs:abyss_metal_crop=shincolle:abyss_metal," + "cp_scs:grudge_crop=shincolle:grudge," + "cp_scs:grudge_xp_crop=shincolle:grudge_xp,";
			CpLibMod.LOGGER.info("cp_scs loaded successfully");
		}
		// Presence check for `cp_thermal`.
		if (FabricLoader.getInstance().getModContainer("cp_thermal").isPresent()) {
			// Adds twenty-eight pairs. Crops named `_blend` map to `_dust` items, and `coke_crop`
			// maps to `coal_coke`.
			Map = Map + "cp_thermal:apatite_crop=thermal:apatite," + "cp_thermal:basalz_powder_crop=thermal:basalz_powder," + "cp_thermal:bitumen_crop=thermal:bitumen,"
					+ "cp_thermal:blitz_powder_crop=thermal:blitz_powder," + "cp_thermal:blizz_powder_crop=thermal:blizz_powder," + "cp_thermal:bronze_blend_crop=thermal:bronze_dust,"
					+ "cp_thermal:cinnabar_crop=thermal:cinnabar," + "cp_thermal:coke_crop=thermal:coal_coke," + "cp_thermal:constantan_blend_crop=thermal:constantan_dust,"
					+ "cp_thermal:cured_rubber_crop=thermal:cured_rubber," + "cp_thermal:electrum_blend_crop=thermal:electrum_dust," + "cp_thermal:enderium_blend_crop=thermal:enderium_dust,"
					+ "cp_thermal:invar_blend_crop=thermal:invar_dust," + "cp_thermal:lumium_blend_crop=thermal:lumium_dust," + "cp_thermal:niter_crop=thermal:niter,"
					+ "cp_thermal:raw_lead_crop=thermal:raw_lead," + "cp_thermal:raw_silver_crop=thermal:raw_silver," + "cp_thermal:raw_tin_crop=thermal:raw_tin,"
					+ "cp_thermal:rose_gold_blend_crop=thermal:rose_gold_dust," + "cp_thermal:ruby_crop=thermal:ruby," + "cp_thermal:rosin_crop=thermal:rosin," + "cp_thermal:rubber_crop=thermal:rubber,"
					+ "cp_thermal:sapphire_crop=thermal:sapphire," + "cp_thermal:signalum_blend_crop=thermal:signalum_dust," + "cp_thermal:slag_crop=thermal:slag," + "cp_thermal:rich_slag_crop=thermal:rich_slag,"
					+ "cp_thermal:steel_blend_crop=thermal:steel_dust," + "cp_thermal:sulfur_crop=thermal:sulfur,";
			CpLibMod.LOGGER.info("cp_thermal loaded successfully");
		}
		// Presence check for `cp_so`.
		if (FabricLoader.getInstance().getModContainer("cp_so").isPresent()) {
			// Adds four pairs, three raw metals and one gem.
			Map = Map + "cp_so:tin_crop=simpleores:raw_tin," + "cp_so:mythril_crop=simpleores:raw_mythril," + "cp_so:adamantium_crop=simpleores:raw_adamantium," + "cp_so:onyx_gem_crop=simpleores:onyx_gem,";
			CpLibMod.LOGGER.info("cp_so loaded successfully");
		}
		// Presence check for `cp_cp`.
		if (FabricLoader.getInstance().getModContainer("cp_cp").isPresent()) {
			// Adds twelve pairs. Several values here have no `namespace:` prefix, unlike every
			// other block, so code that consumes these values must accept that form for these
			// entries.
			Map = Map + "cp_cp:croparia_crop=croparia," + "cp_cp:croparia_t2_crop=croparia2," + "cp_cp:croparia_t3_crop=croparia3," + "cp_cp:croparia_t4_crop=croparia4,"
					+ "cp_cp:croparia_t5_crop=croparia5," + "cp_cp:croparia_t6_crop=croparia6," + "cp_cp:croparia_t7_crop=croparia7," + "cp_cp:elematilius_crop=croparia:elematilius,"
					+ "cp_cp:elemental_air_crop=croparia:elemental_air," + "cp_cp:elemental_earth_crop=croparia:elemental_earth," + "cp_cp:elemental_fire_crop=croparia:elemental_fire,"
					+ "cp_cp:elemental_water_crop=croparia:elemental_water,";
			CpLibMod.LOGGER.info("cp_cp loaded successfully");
		}
		// Presence check for `cp_tr`, which is the last block, so its pairs always come at the end
		// of the appended text.
		if (FabricLoader.getInstance().getModContainer("cp_tr").isPresent()) {
			// Adds a long list of mostly `_dust` targets together with several raw metals and
			// `_gem` items, all in the same comma-terminated form as the other blocks.
			Map = Map + "cp_tr:almandine_dust_crop=techreborn:almandine_dust," + "cp_tr:andradite_dust_crop=techreborn:andradite_dust," + "cp_tr:bauxite_dust_crop=techreborn:bauxite_dust,"
					+ "cp_tr:brass_dust_crop=techreborn:brass_dust," + "cp_tr:bronze_dust_crop=techreborn:bronze_dust," + "cp_tr:carbon_fiber_crop=techreborn:carbon_fiber,"
					+ "cp_tr:chrome_dust_crop=techreborn:chrome_dust," + "cp_tr:cinnabar_dust_crop=techreborn:cinnabar_dust," + "cp_tr:electrum_dust_crop=techreborn:electrum_dust,"
					+ "cp_tr:galena_dust_crop=techreborn:galena_dust," + "cp_tr:grossular_dust_crop=techreborn:grossular_dust," + "cp_tr:invar_dust_crop=techreborn:invar_dust,"
					+ "cp_tr:iridium_crop=techreborn:raw_iridium," + "cp_tr:lead_crop=techreborn:raw_lead," + "cp_tr:magnesium_dust_crop=techreborn:magnesium_dust,"
					+ "cp_tr:manganese_dust_crop=techreborn:manganese_dust," + "cp_tr:nickel_dust_crop=techreborn:nickel_dust," + "cp_tr:peridot_crop=techreborn:peridot_gem,"
					+ "cp_tr:phosphorous_dust_crop=techreborn:phosphorous_dust," + "cp_tr:platinum_dust_crop=techreborn:platinum_dust," + "cp_tr:pyrite_dust_crop=techreborn:pyrite_dust,"
					+ "cp_tr:pyrope_dust_crop=techreborn:pyrope_dust," + "cp_tr:red_garnet_dust_crop=techreborn:red_garnet_dust," + "cp_tr:ruby_crop=techreborn:ruby_gem,"
					+ "cp_tr:saltpeter_dust_crop=techreborn:saltpeter_dust," + "cp_tr:sap_crop=techreborn:sap," + "cp_tr:sapphire_crop=techreborn:sapphire_gem," + "cp_tr:silver_crop=techreborn:raw_silver,"
					+ "cp_tr:sodalite_dust_crop=techreborn:sodalite_dust," + "cp_tr:spessartine_dust_crop=techreborn:spessartine_dust," + "cp_tr:sphalerite_dust_crop=techreborn:sphalerite_dust,"
					+ "cp_tr:steel_dust_crop=techreborn:steel_dust," + "cp_tr:sulfur_dust_crop=techreborn:sulfur_dust," + "cp_tr:tin_crop=techreborn:raw_tin," + "cp_tr:titanium_dust_crop=techreborn:titanium_dust,"
					+ "cp_tr:tungsten_crop=techreborn:raw_tungsten," + "cp_tr:uu_matter_crop=techreborn:uu_matter," + "cp_tr:uvarovite_dust_crop=techreborn:uvarovite_dust,"
					+ "cp_tr:yellow_garnet_dust_crop=techreborn:yellow_garnet_dust,";
			// Final per-mod log line before the combined text is published.
			CpLibMod.LOGGER.info("cp_tr loaded successfully");
		}
		// This single write-back publishes everything appended above. Without it, the local `Map`
		// would be discarded and the shared mappings would stay as they were.
		CpLibModVariables.common_crop_mappings = Map;
	}
}
