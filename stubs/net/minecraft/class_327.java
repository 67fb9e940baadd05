// Stand-in for Minecraft's TextRenderer: 6 pixels a character; 2D text lands on the frame's image
// and prints, with its place and colour; world labels print with their place.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;

public class class_327 {
    private static String strip(String s) {
        return s.replaceAll("§.", "");
    }

    /**
     * Every visible character counts 6 pixels here; Minecraft's TextRenderer uses each glyph's own
     * width.
     */
    public int method_1727(String text) {
        return strip(text).length() * 6;
    }

    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        return draw(matrices, text, x, y, color);
    }

    public int method_1720(class_4587 matrices, String text, float x, float y, int color) {
        return draw(matrices, text, x, y, color);
    }

    public int method_30881(class_4587 matrices, class_2561 text, float x, float y, int color) {
        Integer own = text.getColor();
        return draw(matrices, text.getString(), x, y, own != null ? own : color);
    }

    public int method_27521(String text, float x, float y, int color, boolean shadow, class_1159 matrix, class_4597 consumers, boolean seeThrough, int background, int light) {
        System.out.printf("label '%s' at %s%n", text, class_761.world(matrix.transform(0, 0, 0)));
        return (int) x + method_1727(text);
    }

    private int draw(class_4587 matrices, String text, float x, float y, int color) {
        class_1159 m = matrices.method_23760().method_23761();
        float[] p = m.transform(x, y, 0);
        // Only a leading formatting code sets the colour here; Minecraft applies codes anywhere in
        // the string.
        class_124 code = text.startsWith("§") && text.length() > 1 ? class_124.byCode(text.charAt(1)) : null;
        int rgb = (code != null ? code.color : color) & 0xFFFFFF;
        int alpha = (color & 0xFC000000) == 0 ? 0xFF : color >>> 24;
        class_757.canvas.setColor(new Color(rgb | alpha << 24, true));
        class_757.canvas.setFont(new Font(Font.MONOSPACED, Font.PLAIN, Math.max(1, Math.round(10 * m.m[0]))));
        class_757.canvas.drawString(strip(text), p[0], p[1] + 7 * m.m[5]);
        System.out.printf("text '%s' at %d,%d #%06x%n", text, Math.round(p[0]), Math.round(p[1]), rgb);
        return (int) x + method_1727(text);
    }
}
