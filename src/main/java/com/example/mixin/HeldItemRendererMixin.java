/*
 * Offsets and scales items drawn in the two first-person hand render modes, using viewModelX/Y/Z
 * and viewModelScale. The HEAD injection pushes a matrix-stack entry and applies the transform to
 * it, and the RETURN injection pops that entry. Both injections test the same flag and modes, and
 * the push and pop stay paired only while those tests agree.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_809;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class HeldItemRendererMixin {

    @Inject(method = "renderItem", at = @At("HEAD"))
    private void onRenderItemHead(class_1309 entity, class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        if (!ModSettings.customViewModelEnabled) return;

        // Ensure it's the first-person hand
        if (renderMode == class_809.class_811.field_4322 || renderMode == class_809.class_811.field_4321) {
            matrices.method_22903(); // push
            
            // Mirrors the X offset for field_4321 so one setting moves both hands symmetrically,
            // e.g. viewModelX 0.2 becomes -0.2 for that hand.
            float sideModifier = (renderMode == class_809.class_811.field_4321) ? -1.0f : 1.0f;
            
            // The translation is applied before the scale, so the offsets are in unscaled units.
            matrices.method_22904(ModSettings.viewModelX * sideModifier, ModSettings.viewModelY, ModSettings.viewModelZ);
            matrices.method_22905(ModSettings.viewModelScale, ModSettings.viewModelScale, ModSettings.viewModelScale);
        }
    }

    @Inject(method = "renderItem", at = @At("RETURN"))
    private void onRenderItemReturn(class_1309 entity, class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        if (!ModSettings.customViewModelEnabled) return;
        if (renderMode == class_809.class_811.field_4322 || renderMode == class_809.class_811.field_4321) {
            // Removes the entry pushed at HEAD, giving the caller its matrices back unchanged.
            matrices.method_22909(); // pop
        }
    }
}
