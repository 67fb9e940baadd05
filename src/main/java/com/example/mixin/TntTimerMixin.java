/*
 * After class_956 renders a class_1541, draws the fuse time left as a label through the inherited
 * method_3926 while tntTimerEnabled is on. Extending class_897<class_1541> is what makes
 * method_3926 callable on this, and the constructor exists only to satisfy that superclass.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1541;
import net.minecraft.class_2585;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_956;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_956.class)
public abstract class TntTimerMixin extends class_897<class_1541> {
    protected TntTimerMixin(class_898 dispatcher) {
        super(dispatcher);
    }

    /**
     * The full descriptor picks this one render overload, and TAIL puts the label after the
     * original drawing.
     */
    @Inject(method = "render(Lnet/minecraft/class_1541;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V", at = @At("TAIL"))
    private void onRender(class_1541 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light, CallbackInfo ci) {
        // Fuse ticks left, in seconds with one decimal
        if (ModSettings.tntTimerEnabled) method_3926(entity, new class_2585(String.format("%.1f", entity.method_6969() / 20.0f)), matrices, consumers, light);
    }
}
