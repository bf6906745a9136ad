// Stand-in for Fabric Loader: finds each mod's fabric.mod.json on the class path and starts its
// entrypoints as on a client, every "main" one first, then every "client" one.
package net.fabricmc.loader;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class StandInLoader {
    private static final Map<Path, JsonObject> MODS = new LinkedHashMap<>();

    /** Each mod's fabric.mod.json, by the folder or jar root of the mod on the class path. */
    public static synchronized Map<Path, JsonObject> mods() {
        if (MODS.isEmpty()) {
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                    URI uri = url.toURI();
                    Path file = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/fabric.mod.json") : Path.of(uri);
                    MODS.put(file.getParent(), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the mods' fabric.mod.json", e);
            }
        }
        return MODS;
    }

    public static void start() {
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods().values()) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(side))
                    continue;
                for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                    Object entrypoint;
                    try {
                        // Each entry must be a plain class name with a public no-argument
                        // constructor; Fabric Loader also accepts entries written as objects with
                        // an adapter and value, and Class::member references.
                        entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot create entrypoint " + name, e);
                    }
                    if (side.equals("main"))
                        ((ModInitializer) entrypoint).onInitialize();
                    else
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }
}
