/*
 * Ends dropSelectedItem on class_746 early with the result false when antiDropEnabled is on and
 * antiDropSlots is true at index field_7545 of field_7514. Because && short-circuits, the array is
 * never indexed while the feature is off.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_746.class)
public class AntiDropMixin {
    @Inject(method = "dropSelectedItem", at = @At("HEAD"), cancellable = true)
    private void onDropSelectedItem(boolean entireStack, CallbackInfoReturnable<Boolean> cir) {
        // Hotbar slots marked [X] keep their stack
        if (ModSettings.antiDropEnabled && ModSettings.antiDropSlots[((class_746) (Object) this).field_7514.field_7545]) cir.setReturnValue(false);
    }
}
