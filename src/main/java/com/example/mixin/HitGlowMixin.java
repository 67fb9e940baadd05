/*
 * Forces isGlowing to return true for any class_1297 whose method_5628 value is a key in
 * hitEntities while hitGlowEnabled is on. Otherwise the original result stands, so the glow lasts
 * exactly as long as the key stays in the map.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class HitGlowMixin {
    @Inject(method = "isGlowing", at = @At("HEAD"), cancellable = true)
    private void onIsGlowing(CallbackInfoReturnable<Boolean> cir) {
        // Entities hit lately, as kept in hitEntities, glow
        if (ModSettings.hitGlowEnabled && ModSettings.hitEntities.containsKey(((class_1297) (Object) this).method_5628())) cir.setReturnValue(true);
    }
}
