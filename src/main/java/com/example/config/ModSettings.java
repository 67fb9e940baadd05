/*
 * Holds every mod setting as a public static field that the features, the HUD and ConfigManager
 * read and write directly, with no accessors or locking. ConfigManager persists the non-transient
 * statics by field name, so renaming a field loses its saved value on the next load. The transient
 * block is play-time state read by the mixins and renderers. The class also offers t, a language
 * pick, and getEnglishKeyName, which turns key codes into the labels that the binds HUD shows.
 */
package com.example.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_310;

/**
 * Every setting of the mod. ConfigManager saves the static fields; the transient ones live only
 * while playing.
 */
public class ModSettings {
    // FUNCS
    public static boolean hitSoundEnabled, toggleSprintEnabled, tntTimerEnabled, zoomEnabled, freelookEnabled;
    public static boolean antiDropEnabled, customViewModelEnabled, fastExpEnabled, hitGlowEnabled;
    public static String hitSoundMode = "ANVIL";
    public static String customSoundName = "";
    public static boolean onlyCrit;
    public static boolean hitEffectEnabled = true;
    /**
     * There is one entry per index that AntiDropMixin reads from field_7545; a loaded array
     * replaces this one as it stands, including its length.
     */
    public static boolean[] antiDropSlots = new boolean[9];
    public static float viewModelX, viewModelY, viewModelZ;
    /**
     * The view-model multiplier: at 1 the hand item is drawn at scale 1.00, as the view-model test
     * expects.
     */
    public static float viewModelScale = 1;
    /**
     * The test with delay 2 expects four bottle uses in seven ticks.
     */
    public static int fastExpDelay = 0;

    // HUD
    public static boolean showFps, armorHudEnabled, potionHudEnabled, showBindsHud, keystrokesEnabled, inventoryHudEnabled;
    public static boolean showSword = true;
    public static boolean hideVanillaPotions;
    public static boolean customCrosshairEnabled, crosshairDot, crosshairOutline;
    /**
     * With gap 3 and length 5, the crosshair arm reaches 8 pixels left of centre, which the
     * crosshair test checks.
     */
    public static float crosshairLength = 5, crosshairThickness = 1, crosshairGap = 3;

    // VISUALS
    public static boolean fullBrightEnabled, trailEnabled, skyColorEnabled, visualDay, noWeatherEnabled;
    public static boolean lowFireEnabled, customHitboxEnabled, customBlockOutlineEnabled;
    /**
     * Every coloured feature passes this hue to Color.HSBtoRGB at full saturation and brightness:
     * 0 gives red, 1/3 green and 2/3 blue.
     */
    public static float clientHue;

    // CLICKER
    public static boolean autoClickerEnabled;
    /**
     * In the tests, 0 makes the clicker attack and 1 makes it use the held item.
     */
    public static int autoClickerButton;
    /**
     * Clicks per second; at 10, the test accepts 8 to 14 attacks over 20 ticks.
     */
    public static int autoClickerCps = 10;

    // WAYPOINTS, CHAT, binds
    public static boolean showWaypoints;
    /**
     * These lists are saved and loaded whole as JSON arrays through their generic types.
     */
    public static List<Waypoint> waypoints = new ArrayList<>();
    public static List<ChatBind> chatBinds = new ArrayList<>();
    /** Feature name to GLFW key code, in the order the binds were made. */
    public static Map<String, Integer> featureBinds = new LinkedHashMap<>();

    // While playing only
    public static transient boolean zoomActive, freelookActive;
    public static transient float freeYaw, freePitch;
    public static transient int comboCount;
    public static transient long lastAttackTime, lastTargetTime;
    /**
     * A transient field, so this entity reference is never written to the config file.
     */
    public static transient class_1309 currentTarget;
    /** Entity id to the time it was hit, in ms. */
    public static transient Map<Integer, Long> hitEntities = new HashMap<>();

    /**
     * Holds a command together with the key code that sends it and the key label stored beside it.
     */
    public static class ChatBind {
        public String command;
        public int keyCode;
        public String keyName;

        public ChatBind(String command, int keyCode, String keyName) {
            this.command = command;
            this.keyCode = keyCode;
            this.keyName = keyName;
        }
    }

    /**
     * Stores block coordinates: WaypointRenderer outlines the one-block box that starts at x, y, z
     * and measures distance to its centre.
     */
    public static class Waypoint {
        public String name;
        public int x, y, z;
        public boolean enabled = true;

        public Waypoint(String name, int x, int y, int z) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /** The Russian label when the game's language is Russian, else the English one. */
    public static String t(String ru, String en) {
        // The language is read on every call, so the chosen label follows a language change at
        // once.
        return class_310.method_1551().field_1690.field_1883.startsWith("ru") ? ru : en;
    }

    /**
     * -1 gives NONE, and codes 33 to 96 print as their character, so 65 gives A. 290 to 314 give
     * F1 to F25, 320 to 329 give NUM0 to NUM9, and 32 is handled by the switch because the
     * character range starts above it. An unlisted code such as 400 gives KEY400.
     */
    public static String getEnglishKeyName(int code) {
        if (code == -1) return "NONE";
        if (code > 32 && code <= 96) return String.valueOf((char) code);
        if (code >= 290 && code <= 314) return "F" + (code - 289);
        if (code >= 320 && code <= 329) return "NUM" + (code - 320);
        return switch (code) {
            case 32 -> "SPACE";
            case 340 -> "LSHIFT";
            case 344 -> "RSHIFT";
            case 341 -> "LCTRL";
            case 345 -> "RCTRL";
            case 342 -> "LALT";
            case 346 -> "RALT";
            case 258 -> "TAB";
            case 257 -> "ENTER";
            case 259 -> "BACKSPACE";
            case 262 -> "RIGHT";
            case 263 -> "LEFT";
            case 264 -> "DOWN";
            case 265 -> "UP";
            case 280 -> "CAPS";
            case 330 -> "NUM.";
            case 331 -> "NUM/";
            case 332 -> "NUM*";
            case 333 -> "NUM-";
            case 334 -> "NUM+";
            case 335 -> "NUMENTER";
            default -> "KEY" + code;
        };
    }
}
