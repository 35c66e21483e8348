// Stand-in for Minecraft's ServerRecipeManager (class_1863): the recipes read from data/<ns>/recipe/*.json
// in every class-path folder ("type", "ingredient" as an item id or a list of them, "result": {"id", "count"}).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class class_1863 {
	private final List<class_1860> recipes = new ArrayList<>();

	public class_1863() {
		try {
			for (URL root : Collections.list(class_1863.class.getClassLoader().getResources("data"))) {
				// Recipes inside jar files are skipped here, while the game also reads the data
				// packs of mod jars.
				if (!root.getProtocol().equals("file"))
					continue;
				try (Stream<Path> files = Files.walk(Path.of(root.toURI()))) {
					for (Path file : files.filter(f -> f.getParent().getFileName().toString().equals("recipe") && f.toString().endsWith(".json")).toList())
						recipes.add(read(file));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load recipes", e);
		}
	}

	private static class_1860 read(Path file) throws Exception {
		try (Reader reader = Files.newBufferedReader(file)) {
			JsonObject recipe = JsonParser.parseReader(reader).getAsJsonObject();
			JsonElement ingredient = recipe.get("ingredient");
			Set<class_2960> items = new HashSet<>();
			// An ingredient written as "#namespace:tag" is parsed as a plain item id here and
			// matches nothing, while the game expands the tag.
			for (JsonElement item : ingredient.isJsonArray() ? ingredient.getAsJsonArray().asList() : List.of(ingredient))
				items.add(class_2960.method_60654(item.getAsString()));
			JsonObject result = recipe.getAsJsonObject("result");
			return new class_1860(new class_3956(recipe.get("type").getAsString()), items, class_2960.method_60654(result.get("id").getAsString()),
					result.has("count") ? result.get("count").getAsInt() : 1);
		}
	}

	public Optional<class_8786> method_8132(class_3956 type, class_9695 input, class_1937 world) {
		return recipes.stream().filter(recipe -> recipe.type().equals(type) && recipe.matches(input)).findFirst().map(class_8786::new);
	}
}
