// Stand-in for Minecraft's MinecraftServer: its overworld, commands, advancements, recipes and registries.
package net.minecraft.server;

import net.minecraft.class_1863;
import net.minecraft.class_2170;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_5455;

public class MinecraftServer {
	public final class_5455 registries = new class_5455();
	public final class_1863 recipes = new class_1863();
	private final class_2170 commandManager = new class_2170();
	private final class_2989 advancementLoader = new class_2989();
	/**
	 * Only the overworld exists here, whereas the real server also creates the nether and end.
	 */
	private final class_3218 overworld = new class_3218(this);

	public class_2170 method_3734() {
		return commandManager;
	}

	public class_2989 method_3851() {
		return advancementLoader;
	}

	public class_3218 method_30002() {
		return overworld;
	}
}
