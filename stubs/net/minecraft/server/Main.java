// Stand-in for Minecraft's server start, with Fabric Loader's part: loads every mod on the class path,
// calls its main entrypoints, creates the server with its overworld and fires ServerWorldEvents.LOAD.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Main {
	private static final Logger LOGGER = LogManager.getLogger("Minecraft");

	public static void main(String[] args) {
		start();
		// Returns once loaded; a real server keeps running until stopped.
		LOGGER.info("Stopping server");
	}

	public static MinecraftServer start() {
		class_2246.field_10124.method_9564();
		FabricLoader.getInstance().load();
		LOGGER.info("Preparing level \"world\"");
		MinecraftServer server = new MinecraftServer();
		ServerWorldEvents.LOAD.invoker().onWorldLoad(server, server.method_30002());
		LOGGER.info("Done: loaded minecraft:overworld");
		return server;
	}
}
