// Stand-in for Minecraft's ItemRenderer: an item is a 16x16 square of its own colour, placed by
// RenderSystem's matrix, and prints.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_918 {
    public void method_4023(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        class_332.method_25294(RenderSystem.MODEL_VIEW, x, y, x + 16, y + 16, 0xFF000000 | stack.method_7909().id.hashCode());
        float[] p = RenderSystem.MODEL_VIEW.method_23760().method_23761().transform(x, y, 0);
        System.out.printf("item %s at %d,%d%n", stack.method_7909().id, Math.round(p[0]), Math.round(p[1]));
    }

    public void method_4025(class_327 renderer, class_1799 stack, int x, int y) {
        if (stack.method_7947() > 1) {
            String count = String.valueOf(stack.method_7947());
            renderer.method_1720(RenderSystem.MODEL_VIEW, count, x + 17 - renderer.method_1727(count), y + 9, 0xFFFFFF);
        }
    }
}
