/*
 * Keeps a list of movable HUD widgets, six of them added by init, and draws them on each HUD frame
 * through the callback that init registers. render skips the whole frame when field_1842 is set or
 * field_1724 is null. For each widget that is enabled and switched on in ModSettings, render
 * pushes the same translate and scale onto both the matrix stack and RenderSystem, fills a
 * background box, and has draw paint the contents in widget-local pixels. Several widgets resize
 * themselves while drawing, so the box always uses the size from the previous frame.
 */
package com.example.gui;

import com.example.config.ModSettings;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_640;

/** The HUD widgets: each drawn at its place and scale while its setting and its own switch are on. */
public class HudRenderer {
    /**
     * shown, draw and ConfigManager all key on name, so the three must spell it the same way.
     */
    public static class Widget {
        public String name;
        public int x, y, width, height;
        public float scale = 1;
        public boolean enabled = true;

        /**
         * The constructor is package-private, so only code in this package can add new widgets.
         */
        Widget(String name, int x, int y, int width, int height) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Widgets are drawn in the order they were added, so a later widget paints over an earlier one
     * where they overlap.
     */
    public static final List<Widget> widgets = new ArrayList<>();

    /**
     * Must run only once: a second call adds a second copy of every widget and registers render a
     * second time.
     */
    public static void init() {
        widgets.add(new Widget("FPS/Ping", 5, 5, 130, 10));
        widgets.add(new Widget("Armor/Sword", 5, 20, 60, 80));
        widgets.add(new Widget("Potion HUD", 5, 105, 100, 10));
        widgets.add(new Widget("Show Binds", 5, 160, 100, 10));
        // Places are fixed pixel offsets that don't depend on the window's size.
        widgets.add(new Widget("Keystrokes", 780, 30, 66, 66));
        widgets.add(new Widget("Inventory HUD", 346, 410, 162, 54));
        HudRenderCallback.EVENT.register(HudRenderer::render);
    }

    /**
     * Any name not listed, not just Inventory HUD, falls through to inventoryHudEnabled.
     */
    private static boolean shown(String name) {
        return switch (name) {
            case "FPS/Ping" -> ModSettings.showFps;
            case "Armor/Sword" -> ModSettings.armorHudEnabled;
            case "Potion HUD" -> ModSettings.potionHudEnabled;
            case "Show Binds" -> ModSettings.showBindsHud;
            case "Keystrokes" -> ModSettings.keystrokesEnabled;
            default -> ModSettings.inventoryHudEnabled;
        };
    }

    private static void render(class_4587 matrices, float tickDelta) {
        class_310 client = class_310.method_1551();
        // This check runs before any push, so it leaves nothing on either stack; most branches of
        // draw need field_1724 to be set.
        if (client.field_1690.field_1842 || client.field_1724 == null) return;
        for (Widget w : widgets) {
            if (!w.enabled || !shown(w.name)) continue;
            // Text draws through the matrix stack, items through RenderSystem's matrix: both move alike.
            matrices.method_22903();
            matrices.method_22904(w.x, w.y, 0);
            matrices.method_22905(w.scale, w.scale, 1);
            RenderSystem.pushMatrix();
            RenderSystem.translatef(w.x, w.y, 0);
            RenderSystem.scalef(w.scale, w.scale, 1);
            // The box spans the unscaled size and grows with the scale pushed above; draw updates
            // width and height only after this, so the box lags by one frame.
            class_332.method_25294(matrices, 0, 0, w.width, w.height, 0x60000000);
            draw(client, w, matrices);
            // Pops run in reverse order of the pushes; a missing pop would offset every later
            // widget and frame.
            RenderSystem.popMatrix();
            matrices.method_22909();
        }
    }

    private static void draw(class_310 client, Widget w, class_4587 m) {
        class_327 text = client.field_1772;
        switch (w.name) {
            case "FPS/Ping" -> {
                // Ping falls back to 0 when method_2871 finds no entry for the id from
                // method_5667.
                class_640 entry = client.method_1562().method_2871(client.field_1724.method_5667());
                String s = "FPS: " + class_310.field_1738 + " | Ping: " + (entry == null ? 0 : entry.method_2959()) + "ms";
                text.method_1720(m, s, 2, 1, 0xFFFFFF);
                // The width follows the text on every frame: the text starts at x 2, and 4 extra
                // pixels leave 2 on each side.
                w.width = text.method_1727(s) + 4;
            }
            case "Armor/Sword" -> {
                List<class_1799> items = new ArrayList<>();
                // Reads index 3 down to 0 of field_7548, so the first row shows index 3.
                for (int i = 3; i >= 0; i--) items.add(client.field_1724.field_7514.field_7548.get(i));
                if (ModSettings.showSword) items.add(client.field_1724.method_6047());
                int y = 0;
                for (class_1799 stack : items) {
                    // Empty stacks take no row, so the rows after them move up.
                    if (stack.method_7960()) continue;
                    client.method_1480().method_4023(stack, 0, y);
                    client.method_1480().method_4025(text, stack, 0, y);
                    // A number shows only when method_7936 is above zero: method_7936 minus
                    // method_7919, so 250 and 10 show 240, drawn right of the 16-pixel icon.
                    if (stack.method_7936() > 0) text.method_1720(m, String.valueOf(stack.method_7936() - stack.method_7919()), 18, y + 4, 0xFFFFFF);
                    y += 16;
                }
                // The widget stays at least one 16-pixel row tall, even when every stack is empty.
                w.height = Math.max(y, 16);
            }
            case "Potion HUD" -> {
                int y = 1;
                for (class_1293 e : client.field_1724.method_6026()) {
                    // Whole seconds from method_5584 divided by 20: 1250 gives 62, which prints as
                    // 1:02.
                    int seconds = e.method_5584() / 20;
                    // The level prints one above method_5578, so 0 shows as 1.
                    String s = e.method_5579().method_5560().getString() + " " + (e.method_5578() + 1) + " " + seconds / 60 + ":" + String.format("%02d", seconds % 60);
                    text.method_1720(m, s, 2, y, 0xFFFFFF);
                    // The width only grows, starting from 100 at init, and never shrinks back
                    // after a long line is gone.
                    w.width = Math.max(w.width, text.method_1727(s) + 4);
                    y += 10;
                }
                // One pixel of top margin plus 10 pixels per line; with no lines the height stays
                // 10.
                w.height = Math.max(y, 10);
            }
            case "Show Binds" -> {
                int y = 1;
                for (Map.Entry<String, Integer> b : ModSettings.featureBinds.entrySet()) {
                    // A bind whose value is -1 prints as NONE.
                    String s = b.getKey() + ": " + ModSettings.getEnglishKeyName(b.getValue());
                    text.method_1720(m, s, 2, y, 0xFFFFFF);
                    w.width = Math.max(w.width, text.method_1727(s) + 4);
                    y += 10;
                }
                w.height = Math.max(y, 10);
            }
            case "Keystrokes" -> {
                var o = client.field_1690;
                // Each call passes x, y and width in widget pixels: three 20-wide keys on a
                // 22-pixel pitch, then two 31-wide keys, all ending at 64 inside the 66-wide
                // widget.
                key(m, text, "W", o.field_1894, 22, 0, 20);
                key(m, text, "A", o.field_1913, 0, 22, 20);
                key(m, text, "S", o.field_1881, 22, 22, 20);
                key(m, text, "D", o.field_1849, 44, 22, 20);
                key(m, text, "LMB", o.field_1886, 0, 44, 31);
                key(m, text, "RMB", o.field_1904, 33, 44, 31);
            }
            default -> {
                // Draws indices 9 to 35 of field_7547, nine to a row on an 18-pixel grid: 9 sits
                // at 0,0, 17 at 144,0, 18 at 0,18 and 35 at 144,36. That makes 3 rows of 9, the
                // 162 by 54 size from init, and empty stacks are not skipped.
                for (int i = 9; i < 36; i++) {
                    class_1799 stack = client.field_1724.field_7514.field_7547.get(i);
                    int x = (i - 9) % 9 * 18, y = (i - 9) / 9 * 18;
                    client.method_1480().method_4023(stack, x + 1, y + 1);
                    client.method_1480().method_4025(text, stack, x + 1, y + 1);
                }
            }
        }
    }

    /**
     * Fills a 20-tall box with 0xC0FFFFFF and black text while method_1434 is true, else with
     * 0x80000000 and white text. The label is centred, so a 6-wide label in a 20-wide key starts 7
     * pixels in.
     */
    private static void key(class_4587 m, class_327 text, String label, class_304 binding, int x, int y, int width) {
        boolean down = binding.method_1434();
        class_332.method_25294(m, x, y, x + width, y + 20, down ? 0xC0FFFFFF : 0x80000000);
        text.method_1720(m, label, x + (width - text.method_1727(label)) / 2f, y + 6, down ? 0x000000 : 0xFFFFFF);
    }
}
