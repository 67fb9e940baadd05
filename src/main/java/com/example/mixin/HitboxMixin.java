/*
 * Replaces class_898.renderHitbox while customHitboxEnabled is on. The original is cancelled, and
 * method_22982 draws the box from method_5829 in the clientHue colour at full alpha, with each
 * channel split from the packed RGB int into a 0 to 1 float.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import java.awt.Color;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_761;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_898.class)
public class HitboxMixin {
    @Inject(method = "renderHitbox", at = @At("HEAD"), cancellable = true)
    private void onRenderHitbox(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickDelta, CallbackInfo ci) {
        if (!ModSettings.customHitboxEnabled) return;
        // The same box as the game's, relative to the entity, in the client colour
        ci.cancel();
        int color = Color.HSBtoRGB(ModSettings.clientHue, 1.0f, 1.0f);
        // method_989 shifts the box by minus the entity's position: a box from 0.20 to 0.80 in x
        // around x 0.50 becomes -0.30 to 0.30.
        class_761.method_22982(matrices, vertices, entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321()),
                (color >> 16 & 255) / 255.0f, (color >> 8 & 255) / 255.0f, (color & 255) / 255.0f, 1.0f);
    }
}
