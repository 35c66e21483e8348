// Stand-in for Minecraft's AdvancementProgress (class_167): the criteria granted so far.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_167 {
	private final Set<String> criteria;
	final Set<String> obtained = new HashSet<>();

	class_167(Set<String> criteria) {
		this.criteria = criteria;
	}

	public boolean method_740() {
		return obtained.containsAll(criteria);
	}

	public Iterable<String> method_731() {
		return criteria.stream().filter(criterion -> !obtained.contains(criterion)).toList();
	}
}
