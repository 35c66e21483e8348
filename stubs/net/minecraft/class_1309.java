// Stand-in for Minecraft's LivingEntity (class_1309): its two hands and the hand it last swung.
package net.minecraft;

public class class_1309 extends class_1297 {
	private class_1799 mainHand = class_1799.field_8037;
	private class_1799 offHand = class_1799.field_8037;
	// preferredHand: the hand of the last swing, null before any
	public class_1268 field_6266;

	public class_1309(class_1937 world) {
		super(world, 0, 0, 0);
	}

	public class_1799 method_6047() {
		return mainHand;
	}

	public class_1799 method_6079() {
		return offHand;
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808)
			mainHand = stack;
		else
			offHand = stack;
	}

	// The active hand is the main hand unless an item is being used, which the stand-in never does.
	public class_1268 method_6058() {
		return class_1268.field_5808;
	}

	public void method_23667(class_1268 hand, boolean fromServerPlayer) {
		field_6266 = hand;
	}
}
