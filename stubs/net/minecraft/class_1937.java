// Stand-in for Minecraft's World (class_1937): block states by position (air elsewhere) and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_3414> sounds = new ArrayList<>();

	public boolean method_8608() {
		return false;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		// Always true here; the game gives false when the state did not change.
		blocks.put(pos, state);
		return true;
	}

	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	// Plays a sound on the client only; the stand-in has none.
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
	}
}
