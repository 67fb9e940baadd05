/*
 * After each doItemUse call, overwrites the shadowed field_1752 with ModSettings.fastExpDelay when
 * fastExpEnabled is set and either hand holds class_1802.field_8287. Injecting at RETURN means the
 * value the original method wrote is replaced.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftClientMixin {

    // Item use cooldown
    @Shadow private int field_1752;

    // Local player
    @Shadow public class_746 field_1724;

    /**
     * Both method_6047 and method_6079 are checked, so the item counts in either hand.
     */
    @Inject(method = "doItemUse", at = @At("RETURN"))
    private void onDoItemUse(CallbackInfo ci) {
        // Check Enabled, Player Exists, and HOLDING XP BOTTLE
        if (ModSettings.fastExpEnabled &&
                field_1724 != null &&
                (field_1724.method_6047().method_7909() == class_1802.field_8287 ||
                        field_1724.method_6079().method_7909() == class_1802.field_8287)) {

            // Set the delay from settings
            this.field_1752 = ModSettings.fastExpDelay;
        }
    }
}
