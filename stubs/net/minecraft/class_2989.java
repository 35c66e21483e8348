// Stand-in for Minecraft's ServerAdvancementLoader (class_2989): advancements read from data/<ns>/advancement/<path>.json.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class class_2989 {

	/**
	 * Each call reads the file again and returns a new entry, not one loaded once.
	 */
	public class_8779 method_12896(class_2960 id) {
		URL url = class_2989.class.getClassLoader().getResource("data/" + id.namespace() + "/advancement/" + id.path() + ".json");
		if (url == null)
			return null;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return new class_8779(id, JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria").keySet());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
