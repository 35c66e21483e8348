// Stand-in for Minecraft's PlayerEntity (class_1657): its inventory keeps what it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<class_1799> inventory = new ArrayList<>();

	public class_1657(class_1937 world) {
		super(world);
	}

	public boolean method_7270(class_1799 stack) {
		return !stack.method_7960() && inventory.add(stack);
	}
}
