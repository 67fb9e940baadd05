/*
 * While skyColorEnabled is on, class_638.getSkyColor returns the clientHue colour whatever the
 * position and tick delta. It comes back as a class_243 of three channels in 0 to 1, so hue 2/3
 * gives 0x0000FF and thus (0, 0, 1).
 */
package com.example.mixin;

import com.example.config.ModSettings;

import java.awt.Color;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class)
public class SkyColorMixin {
    @Inject(method = "getSkyColor", at = @At("HEAD"), cancellable = true)
    private void onGetSkyColor(class_2338 pos, float tickDelta, CallbackInfoReturnable<class_243> cir) {
        if (!ModSettings.skyColorEnabled) return;
        int color = Color.HSBtoRGB(ModSettings.clientHue, 1.0f, 1.0f);
        cir.setReturnValue(new class_243((color >> 16 & 255) / 255.0, (color >> 8 & 255) / 255.0, (color & 255) / 255.0));
    }
}
