/*
 * While zoomActive is set, divides whatever class_757.getFov returns by 4, hooking at RETURN so
 * the game's own result is what gets scaled: 70.0 becomes 17.5.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class ZoomMixin {
    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void onGetFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        // A quarter of the field of view while the Zoom key is held
        if (ModSettings.zoomActive) cir.setReturnValue(cir.getReturnValue() / 4.0);
    }
}
