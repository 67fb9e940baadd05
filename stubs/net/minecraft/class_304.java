// Stand-in for Minecraft's KeyBinding: a key, whether it is held, and the presses not yet taken.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();
    private final class_3675.class_306 key;
    private boolean pressed;
    private int timesPressed;

    /**
     * Id and category go unused; Minecraft's KeyBinding registers under its id.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) {
        key = new class_3675.class_306(type, code);
        BY_KEY.put(key, this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public class_3675.class_306 method_1429() {
        return key;
    }

    /**
     * Ignores scanCode, which Minecraft matches when keyCode is -1.
     */
    public boolean method_1417(int keyCode, int scanCode) {
        return key.type() == class_3675.class_307.field_1668 && key.code() == keyCode;
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) binding.timesPressed++;
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) binding.pressed = pressed;
    }
}
