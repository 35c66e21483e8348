// Stand-in for Minecraft's Vec2f (class_241): the ZERO rotation commands are run with.
package net.minecraft;

public record class_241(float x, float y) {
	public static final class_241 field_1340 = new class_241(0, 0);
}
