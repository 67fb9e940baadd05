/*
 * Rewrites the two float arguments of class_4184.setRotation at its head. While freelookActive is
 * set, the first becomes freeYaw and the second freePitch; otherwise both pass through unchanged.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_4184.class)
public class FreelookCameraMixin {
    // While Freelook is held, the camera looks along the free angles instead of the player's
    @ModifyVariable(method = "setRotation", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private float freeYaw(float yaw) {
        return ModSettings.freelookActive ? ModSettings.freeYaw : yaw;
    }

    /**
     * With argsOnly, ordinal counts only the float parameters, so 0 is the first float and 1 the
     * second.
     */
    @ModifyVariable(method = "setRotation", at = @At("HEAD"), ordinal = 1, argsOnly = true)
    private float freePitch(float pitch) {
        return ModSettings.freelookActive ? ModSettings.freePitch : pitch;
    }
}
