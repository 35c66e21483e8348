/*
 * JUnit tests that drive the mod through the paths the game uses. The server is started once for
 * the class, each test gets a fresh world and player, and behaviour is triggered by invoking the
 * Fabric event invokers or by calling procedures directly. Results are read back from the world's
 * blocks, entities list and containers map, and from the player's hands, inventory and attached
 * variables. The static fields and the static block register content when the class loads, before
 * start runs. Static state such as common_crop_mappings is shared by all tests.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.network.CpLibModVariables;
import cn.cp.lib.procedures.CannotPutIntoStonecutterProcedure;
import cn.cp.lib.procedures.ClickStonecutterButtonProcedure;
import cn.cp.lib.procedures.ExtractShardsProcedure;
import cn.cp.lib.procedures.GetMappingsFromStringProcedure;
import cn.cp.lib.procedures.GetTextFromTextProcedure;
import cn.cp.lib.procedures.HarvestCropsFromStringProcedure;
import cn.cp.lib.procedures.MappingsCommonResetProcedure;
import cn.cp.lib.procedures.ReactorProcessingProcedure;
import cn.cp.lib.procedures.RightClickStonecutterProcedure;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CpLibModTest {
	// What the game and other mods register: vanilla blocks and items, another mod's crops and the reactor's modules.
	static final class_2758 AGE = class_2758.method_11867("age", 0, 7);
	/**
	 * No item id is given, so no block item exists for it, yet its harvest below still yields
	 * raw_iron.
	 */
	static final class_2248 IRON_CROP = block("cp_lib:iron_crop", null, AGE);
	/**
	 * Has no age property and is used to check that age-less crops are left alone.
	 */
	static final class_2248 SPONGE_CROP = block("cp_lib:sponge_crop", null);
	/**
	 * Its item is registered as minecraft:potato, a different id from the block's.
	 */
	static final class_2248 POTATOES = block("minecraft:potatoes", "minecraft:potato", AGE);
	static final class_2248 SUGAR_CANE = block("minecraft:sugar_cane", "minecraft:sugar_cane");
	static final class_2248 STONE = block("minecraft:stone", "minecraft:stone");
	static final class_1792 ROTTEN_FLESH = item("minecraft:rotten_flesh");
	static final class_1792 PICKAXE = item("minecraft:iron_pickaxe");
	static final class_2338 POS = new class_2338(2, 64, 0);
	static MinecraftServer server;
	class_3218 world;
	class_3222 player;

	static {
		// These exist only as registry entries, so that later lookups by these ids, such as
		// module(), find a registered item.
		List.of("minecraft:raw_iron", "minecraft:iron_ingot", "minecraft:baked_potato", "reactor:agriculture_module", "reactor:smelting_module",
				"reactor:gather_module", "reactor:xp_module", "reactor:fortune_module").forEach(CpLibModTest::item);
	}

	@BeforeAll
	static void start() {
		// No test calls onInitialize, so the mod's registrations and listeners must come from this
		// start.
		server = Main.start();
	}

	@BeforeEach
	void newWorld() {
		// Fresh for each test, so block changes, spawned entities, containers and the swung hand
		// never carry over between tests.
		world = new class_3218(server);
		player = new class_3222(world);
	}

	@Test
	void startRegistersTheModsContentAndBuildsTheMappings() {
		assertSame(CpLibModBlocks.ALPHA_STONECUTTER, class_7923.field_41175.method_63535(class_2960.method_60654("cp_lib:alpha_stonecutter")));
		assertSame(CpLibModItems.BIOMASS_EMBRYO_SHARD, class_7923.field_41178.method_63535(class_2960.method_60654("cp_lib:biomass_embryo_shard")));
		// The block's item is the one CpLibModItems registered.
		assertSame(CpLibModItems.ALPHA_STONECUTTER, CpLibModBlocks.ALPHA_STONECUTTER.method_8389());
		// The mappings are already filled during start; each entry has the form block=item and
		// ends with a comma.
		assertTrue(CpLibModVariables.common_crop_mappings.startsWith("cp_lib:glowstone_crop=minecraft:glowstone_dust,"));
	}

	@Test
	void worldLoadBuildsTheMappingsOfThePresentSubmods() {
		List<String> log = new ArrayList<>();
		// Collects each formatted message the mod logs, so the test can check what world load
		// reports.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				log.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) CpLibMod.LOGGER).addAppender(appender);
		// Cleared first, so the checks below pass only if world load rebuilt the mappings.
		CpLibModVariables.common_crop_mappings = "";
		ServerWorldEvents.LOAD.invoker().onWorldLoad(server, world);
		String mappings = CpLibModVariables.common_crop_mappings;
		assertTrue(mappings.startsWith("cp_lib:glowstone_crop=") && mappings.endsWith("everrose:raw_everrose,cp_bop:ender_amethyst_crop=cp_bop:ender_amethyst,"
				+ "cp_bop:biome_essence_crop=cp_bop:biome_essence,cp_bop:amber_crop=cp_bop:amber,cp_bop:ruby_crop=cp_bop:ruby,cp_bop:peridot_crop=cp_bop:peridot,"
				+ "cp_bop:topaz_crop=cp_bop:topaz,cp_bop:tanzanite_crop=cp_bop:tanzanite,cp_bop:malachite_crop=cp_bop:malachite,cp_bop:sapphire_crop=cp_bop:sapphire,"));
		// A submod that is not present contributes no entries.
		assertFalse(mappings.contains("cp_aether"));
		// Exactly one message is logged, for the one submod that is present.
		assertEquals(List.of("cp_bop loaded successfully"), log);
		MappingsCommonResetProcedure.execute();
		// Resetting rebuilds the same string rather than appending the entries a second time.
		assertEquals(mappings, CpLibModVariables.common_crop_mappings);
		assertEquals("cp_bop:ruby", GetMappingsFromStringProcedure.execute("cp_bop:ruby_crop", mappings));
		assertEquals("minecraft:raw_copper", GetMappingsFromStringProcedure.execute("cp_lib:copper_crop", mappings));
	}

	@Test
	void rightClickingARipeCropResetsItAndDropsItsItem() {
		world.method_8652(POS, IRON_CROP.method_9564().method_11657(AGE, 7), 3);
		// A harvest yields field_5811 from use(), unlike the field_5814 of the stonecutter test.
		assertEquals(class_1269.field_5811, use());
		// The age reads 1 after the harvest, not 0.
		assertEquals(1, world.method_8320(POS).method_11654(AGE));
		assertEquals(List.of("minecraft:raw_iron x1"), drops());
		// field_6266 holds the hand last passed to a swing; null means no swing happened.
		assertEquals(class_1268.field_5808, player.field_6266);
		class_1799 fireAspectPickaxe = new class_1799(PICKAXE);
		// With this enchanted pickaxe in the main hand, the next harvest is smelted and raw_iron
		// becomes iron_ingot.
		fireAspectPickaxe.method_7978(world.method_30349().method_30530(class_7924.field_41265).method_46747(class_1893.field_9124), 1);
		player.method_6122(class_1268.field_5808, fireAspectPickaxe);
		world.method_8652(POS, IRON_CROP.method_9564().method_11657(AGE, 7), 3);
		use();
		assertEquals(List.of("minecraft:raw_iron x1", "minecraft:iron_ingot x1"), drops());
	}

	@Test
	void rightClickingAnUnripeCropWithAShardRipensIt() {
		world.method_8652(POS, IRON_CROP.method_9564().method_11657(AGE, 3), 3);
		// The main hand is empty and fails the shard tag, so the shard comes from the off hand.
		player.method_6122(class_1268.field_5810, new class_1799(CpLibModItems.BIOMASS_EMBRYO_SHARD, 2));
		use();
		// The age jumps from 3 straight to the top stage, 7.
		assertEquals(7, world.method_8320(POS).method_11654(AGE));
		assertEquals(1, player.method_6079().method_7947());
		assertEquals(class_1268.field_5810, player.field_6266);
		assertEquals(List.of(), drops());
	}

	@Test
	void aCropWithoutAgeIsLeftAloneAndKeepsTheShard() {
		world.method_8652(POS, SPONGE_CROP.method_9564(), 3);
		// Shards in the main hand are still kept when the block has no age.
		player.method_6122(class_1268.field_5808, new class_1799(CpLibModItems.BIOMASS_EMBRYO_SHARD, 2));
		use();
		assertSame(SPONGE_CROP.method_9564(), world.method_8320(POS));
		assertEquals(2, player.method_6047().method_7947());
		assertNull(player.field_6266);
	}

	@Test
	void aFarmlandToolTillsAFarmableBlockWithAirAbove() {
		player.method_6122(class_1268.field_5808, new class_1799(PICKAXE));
		world.method_8652(POS, STONE.method_9564(), 3);
		// Stone above the target means tilling must be refused.
		world.method_8652(POS.method_10084(), STONE.method_9564(), 3);
		use();
		assertSame(STONE, world.method_8320(POS).method_26204());
		assertNull(player.field_6266);
		world.method_8652(POS.method_10084(), class_2246.field_10124.method_9564(), 3);
		use();
		// With air above, stone becomes farmland; the block does not have to be dirt.
		assertSame(class_2246.field_10362, world.method_8320(POS).method_26204());
		assertEquals(class_1268.field_5808, player.field_6266);
	}

	@Test
	void sneakingOnTheAlphaStonecutterExtractsFromAnEmbryoMaterial() {
		world.method_8652(POS, CpLibModBlocks.ALPHA_STONECUTTER.method_9564(), 3);
		player.method_5660(true);
		player.method_6122(class_1268.field_5808, new class_1799(STONE, 5));
		// Stone is not an embryo material, so the result is field_5814 but nothing is consumed.
		assertEquals(class_1269.field_5814, use());
		assertEquals(5, player.method_6047().method_7947());
		player.method_6122(class_1268.field_5808, new class_1799(ROTTEN_FLESH, 5));
		assertEquals(class_1269.field_5814, use());
		// One rotten flesh is used for each use, whether or not a shard results.
		assertEquals(4, player.method_6047().method_7947());
		// The shard is random, so zero or one entity is allowed, and the loop checks it only when
		// one is present.
		assertTrue(world.entities.size() <= 1);
		for (class_1297 shard : world.entities) {
			// The shard spawns at block (2, 64, 0) plus 0.5, 1 and 0.5.
			assertEquals(List.of(2.5, 65.0, 0.5), List.of(shard.method_23317(), shard.method_23318(), shard.method_23321()));
			assertEquals(List.of("cp_lib:biomass_embryo_shard x1"), drops());
		}
	}

	@Test
	void aMobKilledByAPlayerMayDropOneShard() {
		class_1309 mob = new class_1309(world);
		// With a source that has no attacker, the death goes ahead and nothing drops.
		assertTrue(ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(mob, new class_1282(null), 20));
		assertEquals(List.of(), world.entities);
		// When the player is the source, the death is still allowed, and zero or one shard may
		// drop.
		assertTrue(ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(mob, new class_1282(player), 20));
		assertTrue(drops().equals(List.of()) || drops().equals(List.of("cp_lib:biomass_embryo_shard x1")));
	}

	@Test
	void theReactorGrowsAndHarvestsTheCropsAroundIt() {
		// Offset (-6, +2, +6) from the reactor at (0, 64, 0), so the reactor reaches at least that
		// far.
		class_2338 ripe = new class_2338(-6, 66, 6);
		world.method_8652(POS, IRON_CROP.method_9564().method_11657(AGE, 2), 3);
		world.method_8652(ripe, IRON_CROP.method_9564().method_11657(AGE, 7), 3);
		// The modules sit in the container keyed by the reactor position passed below.
		world.containers.put(new class_2338(0, 64, 0), new ArrayList<>(List.of(module("fortune"))));
		ReactorProcessingProcedure.execute(world, 0, 64, 0, 1);
		// An unripe crop grows one stage per call, from 2 to 3.
		assertEquals(3, world.method_8320(POS).method_11654(AGE));
		// The ripe crop is harvested and ends at age 1, as it does after a right-click harvest.
		assertEquals(1, world.method_8320(ripe).method_11654(AGE));
		assertEquals(List.of("minecraft:raw_iron x1", "minecraft:raw_iron x1"), drops());
		// The two item entities must hold distinct stack objects.
		assertNotSame(((class_1542) world.entities.get(0)).method_6983(), ((class_1542) world.entities.get(1)).method_6983());
		// The drop sits exactly at the crop's x, with no 0.5 centring.
		assertEquals(-6.0, world.entities.get(0).method_23317());
		assertEquals(1, world.particles.size());
	}

	@Test
	void reactorModulesHarvestAgriculturalCropsSmeltGatherAndGiveExperience() {
		world.containers.put(new class_2338(0, 64, 0), new ArrayList<>(List.of(module("agriculture"), module("smelting"), module("gather"))));
		world.method_8652(POS, POTATOES.method_9564().method_11657(AGE, 7), 3);
		// Two sugar cane blocks are stacked under the potatoes; only the upper one has cane below
		// it.
		world.method_8652(POS.method_10074(), SUGAR_CANE.method_9564(), 3);
		world.method_8652(POS.method_10074().method_10074(), SUGAR_CANE.method_9564(), 3);
		ReactorProcessingProcedure.execute(world, 0, 64, 0, 1);
		// The agricultural path resets the potatoes to 0 without growing them again.
		assertEquals(0, world.method_8320(POS).method_11654(AGE));
		assertTrue(world.method_8320(POS.method_10074()).method_26215());
		// The bottom cane stays, because no cane stands below it.
		assertSame(SUGAR_CANE, world.method_8320(POS.method_10074().method_10074()).method_26204());
		// Smelting gives baked_potato, while sugar_cane comes out unchanged.
		assertEquals(List.of("minecraft:baked_potato x1", "minecraft:sugar_cane x1"), drops());
		assertEquals(65.0, world.entities.get(0).method_23318());
		world.containers.put(new class_2338(0, 64, 0), new ArrayList<>(List.of(module("agriculture"), module("xp"))));
		world.method_8652(POS, POTATOES.method_9564().method_11657(AGE, 7), 3);
		ReactorProcessingProcedure.execute(world, 0, 64, 0, 1);
		assertEquals(0, world.method_8320(POS).method_11654(AGE));
		// Only the orb is new, so this harvest without gather spawns no item entity.
		assertEquals(3, world.entities.size());
		class_1303 orb = (class_1303) world.entities.get(2);
		assertEquals(3, orb.method_5919());
	}

	@Test
	void theStonecutterButtonTurnsStoredMaterialsIntoShardsAndCounts() {
		class_2338 stonecutter = new class_2338(5, 64, 5);
		// Stores the stonecutter at (5, 64, 5) for this player; the button below runs at (0, 64,
		// 0) yet empties that container.
		RightClickStonecutterProcedure.execute(5, 64, 5, player);
		assertFalse(CannotPutIntoStonecutterProcedure.execute(new class_1799(ROTTEN_FLESH)));
		assertTrue(CannotPutIntoStonecutterProcedure.execute(new class_1799(STONE)));
		assertSame(CpLibModItems.BIOMASS_EMBRYO_SHARD, ExtractShardsProcedure.execute(new class_1799(ROTTEN_FLESH)).method_7909());
		assertTrue(ExtractShardsProcedure.execute(new class_1799(STONE)).method_7960());
		CpLibModVariables.PlayerVariables variables = player.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES);
		// Starting at 48 puts the threshold of 50 on the second click.
		variables.extracting_count = 48;
		var advancement = server.method_3851().method_12896(class_2960.method_60654("cp_lib:biomass_extraction"));
		for (int click = 1; click <= 2; click++) {
			world.containers.put(stonecutter, new ArrayList<>(List.of(new class_1799(ROTTEN_FLESH, 20))));
			ClickStonecutterButtonProcedure.execute(world, 0, 64, 0, player);
			assertEquals(List.of(), world.containers.get(stonecutter));
			// Each click adds 1 to the count, however many items it processed.
			assertEquals(48 + click, variables.extracting_count);
			// The advancement is done only once the count reaches 50, on click 2.
			assertEquals(click == 2, player.method_14236().method_12882(advancement).method_740());
		}
		for (class_1799 shards : player.inventory)
			assertSame(CpLibModItems.BIOMASS_EMBRYO_SHARD, shards.method_7909());
		// There is at most one shard per processed item, so 2 clicks of 20 give no more than 40.
		assertTrue(player.inventory.stream().mapToInt(class_1799::method_7947).sum() <= 40);
		// Fills the inventory to 36 stacks, so no more shards fit.
		while (player.inventory.size() < 36)
			player.inventory.add(new class_1799(STONE));
		world.containers.put(stonecutter, new ArrayList<>(List.of(new class_1799(ROTTEN_FLESH, 64))));
		ClickStonecutterButtonProcedure.execute(world, 0, 64, 0, player);
		assertEquals(List.of(), world.containers.get(stonecutter));
		// With no room, the shards drop as an item entity; this check relies on at least one of 64
		// extractions giving a shard.
		assertTrue(drops().get(0).startsWith("cp_lib:biomass_embryo_shard x"));
	}

	@Test
	void anEmptyStonecutterGivesNothing() {
		RightClickStonecutterProcedure.execute(5, 64, 5, player);
		world.containers.put(new class_2338(5, 64, 5), new ArrayList<>());
		ClickStonecutterButtonProcedure.execute(world, 0, 64, 0, player);
		// Nothing is processed, so the count stays at 0.
		assertEquals(0, player.getAttachedOrCreate(CpLibModVariables.PLAYER_VARIABLES).extracting_count);
		assertEquals(List.of(), player.inventory);
	}

	@Test
	void mappingAndTextRules() {
		// An entry without its trailing comma is not found.
		assertEquals("", GetMappingsFromStringProcedure.execute("a", "a=x"));
		assertEquals("", GetTextFromTextProcedure.execute(7, ",", "count: ", "[]"));
		// With these arguments, both an empty list and one holding count: 3 give the empty string.
		assertEquals("", GetTextFromTextProcedure.execute(7, ",", "count: ", "[{count: 3}]"));
		// A block with no mapping entry yields an empty stack.
		assertTrue(HarvestCropsFromStringProcedure.execute(world, STONE.method_9564(), false).method_7960());
	}

	class_1269 use() {
		// Runs the registered UseBlockCallback listeners, always with the main hand and always at
		// POS.
		return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(POS));
	}

	List<String> drops() {
		// Lists only item entities, in spawn order, as "id xcount"; orbs and other entities are
		// skipped.
		return world.entities.stream().filter(entity -> entity instanceof class_1542).map(entity -> ((class_1542) entity).method_6983())
				.map(stack -> class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947()).toList();
	}

	static class_1799 module(String name) {
		return new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("reactor:" + name + "_module")));
	}

	static class_2248 block(String id, String itemId, class_2769<?>... properties) {
		class_2960 blockId = class_2960.method_60654(id);
		// Only the properties passed here are given to the block, so only blocks given AGE have an
		// age.
		class_2248 block = class_2378.method_10230(class_7923.field_41175, blockId,
				new class_2248(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, blockId)), properties));
		// The item id may differ from the block id, as it does for the potatoes.
		if (itemId != null)
			class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(itemId), new class_1747(block, settings(itemId)));
		return block;
	}

	static class_1792 item(String id) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1792(settings(id)));
	}

	static class_1792.class_1793 settings(String id) {
		return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60654(id)));
	}
}
