// Stand-in for Minecraft's PlayerEntity (class_1657): an inventory of 36 slots that keeps what it is given,
// and what does not fit can be dropped at the player's feet.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<class_1799> inventory = new ArrayList<>();

	public class_1657(class_1937 world) {
		super(world);
	}

	// Like the game's, the given stack is emptied when it is taken in.
	public boolean method_7270(class_1799 stack) {
		if (stack.method_7960() || inventory.size() >= 36)
			return false;
		// Stacks are never merged here, unlike the game, which tops up matching stacks first.
		inventory.add(stack.method_7972());
		stack.method_7939(0);
		return true;
	}

	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		class_1542 item = new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack);
		if (method_37908() instanceof class_3218 world)
			world.method_8649(item);
		return item;
	}
}
