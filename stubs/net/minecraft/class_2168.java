// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, where, and whether it is silent.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	final class_2165 output;
	final class_3218 world;
	final boolean silent;

	public class_2168(class_2165 output, class_243 pos, class_241 rotation, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity) {
		this(output, world, false);
	}

	private class_2168(class_2165 output, class_3218 world, boolean silent) {
		this.output = output;
		this.world = world;
		this.silent = silent;
	}

	public class_2168 method_9217() {
		return new class_2168(output, world, true);
	}
}
