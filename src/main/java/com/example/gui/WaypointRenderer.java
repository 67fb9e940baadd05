/*
 * For each enabled waypoint, draws a one-block outline and a floating label, both in the colour
 * HSBtoRGB gives for clientHue. Coordinates are taken relative to the camera position from
 * method_19326 before drawing. Each label gets its own push and pop: it moves above the block,
 * turns by the camera's method_23767, and scales by -0.025 on x and y. Nothing is drawn while
 * showWaypoints is off.
 */
package com.example.gui;

import com.example.config.ModSettings;

import java.awt.Color;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_761;

/** Each enabled waypoint: its block outlined in the client colour, and a label with its name and distance. */
public class WaypointRenderer {
    public static void render(WorldRenderContext context) {
        if (!ModSettings.showWaypoints) return;
        class_243 cam = context.camera().method_19326();
        class_4587 matrices = context.matrixStack();
        class_327 text = class_310.method_1551().field_1772;
        int color = Color.HSBtoRGB(ModSettings.clientHue, 1.0f, 1.0f);
        // Splits the packed RGB int into 0 to 1 floats: hue 0 gives 0xFFFF0000, so r 1, g 0, b 0.
        float r = (color >> 16 & 255) / 255.0f, g = (color >> 8 & 255) / 255.0f, b = (color & 255) / 255.0f;
        for (ModSettings.Waypoint wp : ModSettings.waypoints) {
            if (!wp.enabled) continue;
            double x = wp.x - cam.field_1352, y = wp.y - cam.field_1351, z = wp.z - cam.field_1350;
            class_761.method_22982(matrices, context.consumers().method_23944(), new class_238(x, y, z, x + 1, y + 1, z + 1), r, g, b, 1.0f);

            // The distance runs from the camera to the block's centre and is truncated to whole
            // metres, so 12.9 shows as 12m.
            String label = wp.name + " (" + (int) cam.method_1022(new class_243(wp.x + 0.5, wp.y + 0.5, wp.z + 0.5)) + "m)";
            matrices.method_22903();
            matrices.method_22904(x + 0.5, y + 1.5, z + 0.5);
            matrices.method_22907(context.camera().method_23767());
            matrices.method_22905(-0.025f, -0.025f, 0.025f);
            // Starting at minus half the label's width centres the text over the block.
            text.method_27521(label, -text.method_1727(label) / 2f, 0, color, false, matrices.method_23760().method_23761(), context.consumers(), true, 0x40000000, 0xF000F0);
            matrices.method_22909();
        }
    }
}
