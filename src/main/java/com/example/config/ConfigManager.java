/*
 * Writes the static, non-transient fields of ModSettings and the HudRenderer widget list into one
 * pretty-printed JSON object, and reads them back. Each field is stored under its own name, and
 * the widgets go in a "hud" array. save walks the fields by reflection and serialises each one
 * with its generic type. load parses everything before it assigns anything. Widgets are matched by
 * name, so HudRenderer.init must have filled the list before load runs, or no place is restored.
 */
package com.example.config;

import com.example.gui.HudRenderer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/** Saves every setting of ModSettings but the transient ones, and each HUD widget's place, to config/testmod.json. */
public class ConfigManager {
    /**
     * Shared by save and load, so the reading and writing settings stay the same; pretty printing
     * writes the file indented.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static File file() {
        // The path is built anew on each call, so save and load both resolve the config directory
        // more than once.
        return new File(FabricLoader.getInstance().getConfigDir().toFile(), "testmod.json");
    }

    private static boolean saved(Field f) {
        // Only static fields can be read and written with the null instance used below; transient
        // marks play-time state that must stay out of the file. Nested classes are not fields, so
        // Waypoint and ChatBind are never picked up themselves.
        return Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers());
    }

    public static void save() {
        JsonObject root = new JsonObject();
        try {
            for (Field f : ModSettings.class.getDeclaredFields()) {
                // Serialising with getGenericType rather than the value's class keeps the element
                // type of List<Waypoint> and Map<String, Integer>, which the generic-type fromJson
                // in load needs.
                if (saved(f)) root.add(f.getName(), GSON.toJsonTree(f.get(null), f.getGenericType()));
            }
            // Each widget is written whole, width and height included, but load takes back only x,
            // y, scale and enabled.
            root.add("hud", GSON.toJsonTree(HudRenderer.widgets));
            // The result of mkdirs is ignored, so if the directory can't be made, the failure
            // shows up as the writer's exception below.
            file().getParentFile().mkdirs();
            try (Writer out = Files.newBufferedWriter(file().toPath(), StandardCharsets.UTF_8)) {
                GSON.toJson(root, out);
            }
        } catch (Exception e) {
            // Any failure, reflective or I/O, is only printed, and the settings in memory stay as
            // they were.
            System.err.println("testmod: settings not saved: " + e);
        }
    }

    /** A missing file leaves the defaults; so does an unreadable one, of which nothing is taken. */
    public static void load() {
        if (!file().exists()) return;
        try (Reader in = Files.newBufferedReader(file().toPath(), StandardCharsets.UTF_8)) {
            // A top-level value that is not an object throws here and ends in the catch, just as
            // malformed JSON does.
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            Map<Field, Object> values = new HashMap<>();
            for (Field f : ModSettings.class.getDeclaredFields()) {
                // Keys in the file that match no saved field are ignored, and fields absent from
                // the file keep their current value.
                if (saved(f) && root.has(f.getName())) values.put(f, GSON.fromJson(root.get(f.getName()), f.getGenericType()));
            }
            // With no "hud" key, every widget keeps its present place.
            JsonArray hud = root.has("hud") ? root.getAsJsonArray("hud") : new JsonArray();
            Map<String, HudRenderer.Widget> widgets = new HashMap<>();
            for (JsonElement e : hud) {
                HudRenderer.Widget w = GSON.fromJson(e, HudRenderer.Widget.class);
                // If two entries share a name, the later one wins.
                widgets.put(w.name, w);
            }
            // Fields are assigned only after every value and widget entry has parsed, so malformed
            // JSON changes nothing.
            for (Map.Entry<Field, Object> v : values.entrySet()) v.getKey().set(null, v.getValue());
            // This loop walks the live list, so stored widgets whose name is not in it are
            // dropped, and width and height keep their values from init.
            for (HudRenderer.Widget w : HudRenderer.widgets) {
                HudRenderer.Widget s = widgets.get(w.name);
                if (s == null) continue;
                w.x = s.x;
                w.y = s.y;
                w.scale = s.scale;
                w.enabled = s.enabled;
            }
        } catch (Exception e) {
            System.err.println("testmod: " + file() + " is unreadable, the defaults are kept: " + e);
        }
    }
}
