// Stand-in for Fabric Loader: the config folder, and the mods' fabric.mod.json files, from which
// it names the mixin configs and creates and calls the client entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("config");
    }

    /** Each mod once, by id, though the class path may hold it twice. */
    private Collection<JsonObject> mods() {
        Map<String, JsonObject> mods = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
                    mods.putIfAbsent(mod.get("id").getAsString(), mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods.values();
    }

    /** The mixin configs that the mods' fabric.mod.json files name. */
    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : mods()) {
            if (mod.has("mixins")) for (JsonElement e : mod.getAsJsonArray("mixins")) configs.add(e.getAsString());
        }
        return configs;
    }

    /** Creates and calls each mod's "client" entrypoints, as the loader does while the client is built. */
    public void invokeClientEntrypoints() {
        for (JsonObject mod : mods()) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has("client")) continue;
            for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                try {
                    ((ClientModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("entrypoint " + e.getAsString(), ex);
                }
            }
        }
    }
}
