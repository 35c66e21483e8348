// Stand-in for Minecraft's PlayerAdvancementTracker (class_2985): a player's progress on each advancement.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2985 {
	private final Map<class_2960, class_167> progress = new HashMap<>();

	public class_167 method_12882(class_8779 advancement) {
		return progress.computeIfAbsent(advancement.comp_1919(), id -> new class_167(advancement.criteria()));
	}

	/**
	 * Granting a criterion here gives no rewards and no completion message, unlike the game.
	 */
	public boolean method_12878(class_8779 advancement, String criterion) {
		return advancement.criteria().contains(criterion) && method_12882(advancement).obtained.add(criterion);
	}
}
