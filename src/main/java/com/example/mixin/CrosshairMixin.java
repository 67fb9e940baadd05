/*
 * Replaces the crosshair drawn by class_329 with one built from filled rectangles whenever
 * ModSettings.customCrosshairEnabled is set. The HEAD injection cancels the original method first.
 * It then stops early on three client conditions, so in those cases no crosshair is drawn at all.
 * Otherwise it draws an optional black outline layer and then the hue-colored layer on top. Both
 * layers are sized from the gap, length and thickness settings, and drawRect turns a position and
 * size into the two corners the inherited fill call expects.
 */
package com.example.mixin;

import com.example.config.ModSettings;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class CrosshairMixin extends class_332 {

    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(class_4587 matrices, CallbackInfo ci) {
        // Returning before ci.cancel() leaves the vanilla crosshair in place when the feature is
        // off.
        if (!ModSettings.customCrosshairEnabled) return;

        // Cancel vanilla crosshair
        ci.cancel();

        class_310 client = class_310.method_1551();
        
        if (client.field_1690.field_1842) return;
        if (!client.field_1690.method_31044().method_31034()) return;
        if (client.field_1724 == null) return;

        int cx = client.method_22683().method_4486() / 2;
        int cy = client.method_22683().method_4502() / 2;

        // Full saturation and brightness mean only clientHue picks the color, and the top byte is
        // forced to opaque alpha.
        int color = Color.HSBtoRGB(ModSettings.clientHue, 1.0f, 1.0f) | 0xFF000000;
        int outColor = 0xFF000000;

        int gap = Math.round(ModSettings.crosshairGap);
        int len = Math.round(ModSettings.crosshairLength);
        // Clamped to at least 1 so a zero or negative thickness setting still draws visible bars.
        int thick = Math.max(1, Math.round(ModSettings.crosshairThickness));

        int halfThick = thick / 2;
        // An odd-width bar reaches one pixel further right of cx than left of it, and centerOffset
        // pushes the right and bottom arms out by that pixel. For example, with thick 3 the bar
        // spans cx-1 to cx+2, the left arm ends at cx-gap-1 and the right arm starts at cx+gap+2,
        // so the gap is equal on both sides; with thick 2 the offset is 0.
        int centerOffset = (thick % 2 == 0) ? 0 : 1;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        if (ModSettings.crosshairOutline) {
            // center dot outline
            if (ModSettings.crosshairDot) {
                // Each outline rectangle is one pixel larger on every side and is drawn before the
                // colored one, so only a one-pixel black border stays visible.
                drawRect(matrices, cx - halfThick - 1, cy - halfThick - 1, thick + 2, thick + 2, outColor);
            }
            // lines outlines
            drawRect(matrices, cx - gap - len - halfThick - 1, cy - halfThick - 1, len + 2, thick + 2, outColor);
            drawRect(matrices, cx + gap + halfThick + centerOffset - 1, cy - halfThick - 1, len + 2, thick + 2, outColor);
            drawRect(matrices, cx - halfThick - 1, cy - gap - len - halfThick - 1, thick + 2, len + 2, outColor);
            drawRect(matrices, cx - halfThick - 1, cy + gap + halfThick + centerOffset - 1, thick + 2, len + 2, outColor);
        }

        // center dot
        if (ModSettings.crosshairDot) {
            drawRect(matrices, cx - halfThick, cy - halfThick, thick, thick, color);
        }
        
        // lines main color
        drawRect(matrices, cx - gap - len - halfThick, cy - halfThick, len, thick, color);
        drawRect(matrices, cx + gap + halfThick + centerOffset, cy - halfThick, len, thick, color);
        drawRect(matrices, cx - halfThick, cy - gap - len - halfThick, thick, len, color);
        drawRect(matrices, cx - halfThick, cy + gap + halfThick + centerOffset, thick, len, color);

        RenderSystem.disableBlend();
    }

    private void drawRect(class_4587 matrices, int x, int y, int w, int h, int color) {
        // The fill call takes opposite corners rather than a size, so the far corner is x+w, y+h.
        method_25294(matrices, x, y, x + w, y + h, color);
    }
}
