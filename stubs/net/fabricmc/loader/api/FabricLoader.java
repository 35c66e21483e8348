// Stand-in for Fabric Loader's FabricLoader: loads every fabric.mod.json on the class path, then creates
// and initialises each main entrypoint; getModContainer answers for the ids loaded.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private static final Logger LOGGER = LogManager.getLogger("FabricLoader");
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(mods.get(id));
	}

	public void load() {
		List<String> entrypoints = new ArrayList<>();
		try {
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
					// A repeated mod id overwrites the earlier container here, while Fabric Loader
					// stops with a duplicate-mod error.
					mods.put(mod.get("id").getAsString(), new ModContainer(mod.get("id").getAsString()));
					JsonObject points = mod.getAsJsonObject("entrypoints");
					// Each main entry must be a plain string here, while Fabric Loader also
					// accepts objects with "adapter" and "value".
					if (points != null && points.has("main"))
						for (JsonElement entrypoint : points.getAsJsonArray("main"))
							entrypoints.add(entrypoint.getAsString());
				}
			}
			LOGGER.info("Loading {} mods: {}", mods.size(), String.join(", ", mods.keySet()));
			for (String entrypoint : entrypoints) {
				LOGGER.info("Initializing {}", entrypoint);
				((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
			}
		} catch (ReflectiveOperationException | java.io.IOException e) {
			throw new IllegalStateException("Cannot load mods", e);
		}
	}
}
