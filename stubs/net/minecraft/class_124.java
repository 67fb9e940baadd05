// Stand-in for Minecraft's Formatting: the colour codes that the mod uses.
package net.minecraft;

public enum class_124 {
    field_1080('7', 0xAAAAAA), field_1063('8', 0x555555), field_1060('a', 0x55FF55), field_1075('b', 0x55FFFF),
    field_1061('c', 0xFF5555), field_1054('e', 0xFFFF55), field_1068('f', 0xFFFFFF);

    public final char code;
    public final int color;

    class_124(char code, int color) {
        this.code = code;
        this.color = color;
    }

    /**
     * Only seven of Minecraft's formattings exist here, so codes such as bold give null, where
     * Minecraft's Formatting would find them.
     */
    public static class_124 byCode(char code) {
        for (class_124 f : values()) if (f.code == code) return f;
        return null;
    }
}
