// Stand-in for Minecraft's CommandManager (class_2170): runs the three command forms this mod sends
// (data get block X Y Z Items, data remove block X Y Z Items, summon item X Y Z {Item:{id:"…"}}) against the source's world.
package net.minecraft;

import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_2170 {
	private static final Pattern ITEM_ID = Pattern.compile("id:\"([^\"]+)\"");

	public void method_44252(class_2168 source, String command) {
		String[] words = command.split(" ");
		if (words[0].equals("summon")) {
			Matcher id = ITEM_ID.matcher(words[5]);
			if (id.find())
				source.world.method_8649(new class_1542(source.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
						new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(id.group(1))))));
			return;
		}
		List<class_1799> items = source.world.containers.get(new class_2338(Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5])));
		// A position with no container does nothing here; the game reports an error to the source.
		if (items == null)
			return;
		if (words[1].equals("remove")) {
			items.clear();
		} else if (!source.silent && source.output.method_9200()) {
			StringJoiner list = new StringJoiner(", ", "[", "]");
			for (int slot = 0; slot < items.size(); slot++) {
				class_1799 stack = items.get(slot);
				if (!stack.method_7960())
					list.add("{Slot: " + slot + "b, count: " + stack.method_7947() + ", id: \"" + class_7923.field_41178.method_10221(stack.method_7909()) + "\"}");
			}
			source.output.method_43496(class_2561.method_43470(words[3] + ", " + words[4] + ", " + words[5] + " has the following block data: " + list));
		}
	}
}
