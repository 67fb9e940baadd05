// Stand-in for Minecraft's DrawableHelper: fills land on the frame's image.
package net.minecraft;

import java.awt.Color;

public abstract class class_332 {
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        class_1159 m = matrices.method_23760().method_23761();
        float[] a = m.transform(x1, y1, 0), b = m.transform(x2, y2, 0);
        int left = Math.round(Math.min(a[0], b[0])), top = Math.round(Math.min(a[1], b[1]));
        class_757.canvas.setColor(new Color(color, true));
        class_757.canvas.fillRect(left, top, Math.round(Math.max(a[0], b[0])) - left, Math.round(Math.max(a[1], b[1])) - top);
    }

    public static void method_25300(class_4587 matrices, class_327 renderer, String text, int centerX, int y, int color) {
        // Centres with float division, where Minecraft divides the width as an int.
        renderer.method_1720(matrices, text, centerX - renderer.method_1727(text) / 2f, y, color);
    }

    public static void method_27534(class_4587 matrices, class_327 renderer, class_2561 text, int centerX, int y, int color) {
        renderer.method_30881(matrices, text, centerX - renderer.method_1727(text.getString()) / 2f, y, color);
    }
}
