// Stand-in for Minecraft's InputUtil: key state is the set of keys that the start holds down.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_3675 {
    /** GLFW codes of the keyboard keys held down now. */
    public static final Set<Integer> HELD = new HashSet<>();

    public static boolean method_15987(long window, int code) {
        return HELD.contains(code);
    }

    public static class_306 method_15985(int keyCode, int scanCode) {
        return new class_306(class_307.field_1668, keyCode);
    }

    public enum class_307 {
        field_1668, field_1671, field_1672
    }

    public record class_306(class_307 type, int code) {
        public class_2561 method_27445() {
            return new class_2585(code > 32 && code < 97 ? String.valueOf((char) code) : "key " + code);
        }
    }
}
