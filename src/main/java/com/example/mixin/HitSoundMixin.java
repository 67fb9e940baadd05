/*
 * Runs at the start of each attack by the local client player. For living targets it records the
 * hit time, then, if hit sounds are on, plays a sound, optionally spawns a particle, and updates
 * the combo fields in ModSettings. The hitEntities timestamp is stored before the sound checks, so
 * it is recorded even when sounds are off. The combo count only advances when both the sound flag
 * and the crit filter pass.
 */
package com.example.mixin;

import com.example.config.ModSettings;
import com.example.utils.CustomSoundManager;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class HitSoundMixin {

    @Inject(method = "attack", at = @At("HEAD"))
    public void onAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Only the local player on the client side
        if (!player.field_6002.field_9236 || player != class_310.method_1551().field_1724) return;
        if (target instanceof class_1309) ModSettings.hitEntities.put(target.method_5628(), System.currentTimeMillis());
        if (!(target instanceof class_1309) || !ModSettings.hitSoundEnabled) return;

        // Counts as a crit only when field_6017 is above zero and all three of the player state
        // calls return false.
        boolean isCrit = player.field_6017 > 0.0F && !player.method_24828() &&
                !player.method_6101() && !player.method_5799();

        if (ModSettings.onlyCrit && !isCrit) return;

        // Any mode other than CUSTOM or ANVIL falls through to field_14627.
        if (ModSettings.hitSoundMode.equals("CUSTOM")) {
            CustomSoundManager.playSound();
        } else {
            // Standard MC Sound
            class_3414 sound = ModSettings.hitSoundMode.equals("ANVIL") ?
                    class_3417.field_14833 : class_3417.field_14627;
            player.method_5783(sound, 1.0f, 1.0f);
        }

        if (ModSettings.hitEffectEnabled) {
            // Spawns the particle one block above the target's position with a small upward
            // velocity of 0.1.
            player.field_6002.method_8406(class_2398.field_11205,
                    target.method_23317(),
                    target.method_23318() + 1.0,
                    target.method_23321(), 0.0, 0.1, 0.0);
        }
        
        // Update Combo Logic
        ModSettings.comboCount++;
        // Attack time and target time come from separate clock reads, so they can differ by a
        // millisecond.
        ModSettings.lastAttackTime = System.currentTimeMillis();
        ModSettings.currentTarget = (class_1309) target;
        ModSettings.lastTargetTime = System.currentTimeMillis();
    }
}
