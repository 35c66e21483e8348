// Stand-in for Minecraft's ServerWorld (class_3218): the entities spawned, the particles shown and the
// item containers by position, all kept for a run to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_2400> particles = new ArrayList<>();
	public final Map<class_2338, List<class_1799>> containers = new HashMap<>();
	private final MinecraftServer server;

	public class_3218(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	@Override
	public class_5455 method_30349() {
		return server.registries;
	}

	public class_1863 method_64577() {
		return server.recipes;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public int method_65096(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle);
		// Returns count here; the game returns how many players the particles were sent to.
		return count;
	}
}
