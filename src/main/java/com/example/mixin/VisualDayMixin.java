/*
 * When visualDay is set, getTimeOfDay on class_638.class_5271 returns 6000 from HEAD and the
 * original never runs; otherwise the original value passes through.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class_5271.class)
public class VisualDayMixin {
    @Inject(method = "getTimeOfDay", at = @At("HEAD"), cancellable = true)
    private void forceVisualDay(CallbackInfoReturnable<Long> cir) {
        if (ModSettings.visualDay) {
            cir.setReturnValue(6000L); // 6000 is noon in Minecraft
        }
    }
}
