// Stand-in for Minecraft's ParticleTypes (class_2398): the particle this mod spawns.
package net.minecraft;

public class class_2398 {
	public static final class_2400 field_17741 = new class_2400(class_2960.method_60655("minecraft", "composter"));
}
