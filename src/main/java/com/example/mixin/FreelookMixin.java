/*
 * While freelookActive is set, cursor movement on the entity held in field_1724 turns into freeYaw
 * and freePitch, and the original changeLookDirection is cancelled. That entity's own rotation
 * therefore stays put.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class FreelookMixin {
    @Inject(method = "changeLookDirection", at = @At("HEAD"), cancellable = true)
    private void onChangeLookDirection(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        // While Freelook is held, the mouse turns the free camera angles and the player keeps facing its way
        if (!ModSettings.freelookActive || (Object) this != class_310.method_1551().field_1724) return;
        // Yaw changes by 0.15 per unit of cursor movement and has no bound, so a move of 200 gives
        // 30.
        ModSettings.freeYaw += (float) cursorDeltaX * 0.15F;
        // Pitch is clamped to -90 to 90: -800 times 0.15 is -120, which clamps to -90, as the
        // freelook test expects.
        ModSettings.freePitch = Math.max(-90.0F, Math.min(90.0F, ModSettings.freePitch + (float) cursorDeltaY * 0.15F));
        ci.cancel();
    }
}
