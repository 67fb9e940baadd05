/*
 * Skips class_329.renderStatusEffectOverlay entirely only while potionHudEnabled and
 * hideVanillaPotions are both true. With the Potion HUD off, the game's overlay stays even when
 * hideVanillaPotions is set.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class HideVanillaPotionsMixin {
    @Inject(method = "renderStatusEffectOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderStatusEffectOverlay(class_4587 matrices, CallbackInfo ci) {
        // The Potion HUD stands in for the game's effect icons
        if (ModSettings.potionHudEnabled && ModSettings.hideVanillaPotions) ci.cancel();
    }
}
