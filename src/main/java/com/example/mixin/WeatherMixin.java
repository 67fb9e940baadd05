/*
 * Makes the rain and thunder gradient getters on class_1937 return 0 when noWeatherEnabled is set
 * and the world's field_9236 flag is true, so worlds without that flag keep their real values.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public class WeatherMixin {

    /**
     * Setting the return value on this cancellable HEAD injection skips the original, and delta is
     * ignored.
     */
    @Inject(method = "getRainGradient", at = @At("HEAD"), cancellable = true)
    private void disableRainDarkness(float delta, CallbackInfoReturnable<Float> cir) {
        // Only affect the client-side world
        if (ModSettings.noWeatherEnabled && ((class_1937) (Object) this).field_9236) {
            cir.setReturnValue(0.0f);
        }
    }

    @Inject(method = "getThunderGradient", at = @At("HEAD"), cancellable = true)
    private void disableThunderDarkness(float delta, CallbackInfoReturnable<Float> cir) {
        if (ModSettings.noWeatherEnabled && ((class_1937) (Object) this).field_9236) {
            cir.setReturnValue(0.0f);
        }
    }
}
