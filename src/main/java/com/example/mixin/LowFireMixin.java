/*
 * Lowers the overlay drawn by class_4603.renderFireOverlay by 0.3 while lowFireEnabled is on. The
 * head hook pushes the matrix stack and translates down, and the return hook pops it, so the fire
 * test expects y -0.30.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4603.class)
public class LowFireMixin {
    /**
     * Every push here needs the pop in onRenderFireOverlayReturn, under the same condition.
     */
    @Inject(method = "renderFireOverlay", at = @At("HEAD"))
    private static void onRenderFireOverlayHead(class_310 client, class_4587 matrices, CallbackInfo ci) {
        if (!ModSettings.lowFireEnabled) return;
        matrices.method_22903();
        matrices.method_22904(0.0, -0.3, 0.0);
    }

    @Inject(method = "renderFireOverlay", at = @At("RETURN"))
    private static void onRenderFireOverlayReturn(class_310 client, class_4587 matrices, CallbackInfo ci) {
        // The flag is read again here rather than remembered, so it must not change during a
        // single render call or the push and pop will no longer pair.
        if (ModSettings.lowFireEnabled) matrices.method_22909();
    }
}
