// Stand-in for Minecraft's Entity (class_1297): only the members this mod calls, with Fabric API's
// AttachmentTarget.getAttachedOrCreate, which Fabric injects into Entity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_1297 {
	private final class_1937 world;
	/**
	 * The position is fixed at construction and has no setters, while the game's Entity moves.
	 */
	private final double x, y, z;
	private boolean sneaking;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public class_1297(class_1937 world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_1937 method_37908() {
		return world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttachedOrCreate(AttachmentType<A> type) {
		return (A) attachments.computeIfAbsent(type, t -> type.initializer().get());
	}
}
