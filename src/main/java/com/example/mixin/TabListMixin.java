/*
 * Changes the class_355 tab list in two ways: the local player's own name gets
 * class_124.field_1075 formatting on top of the normal result, and each entry's latency icon is
 * replaced by a colored number. Neither injection reads ModSettings, so both are always active.
 */
package com.example.mixin;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_355;
import net.minecraft.class_4587;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_355.class)
public class TabListMixin {

    @Inject(method = "getPlayerName", at = @At("RETURN"), cancellable = true)
    public void onGetPlayerName(class_640 entry, CallbackInfoReturnable<class_2561> cir) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;
        
        // Highlight the local player's own entry, matched by UUID
        if (entry.method_2966().getId().equals(client.field_1724.method_5667())) {
            // Wraps the original component in an empty text and styles the wrapper, so the
            // original is appended unchanged as a child.
            cir.setReturnValue(new class_2585("").method_10852(cir.getReturnValue()).method_27692(class_124.field_1075)); 
        }
    }

    // Custom Ping Color Logic
    @Inject(method = "renderLatencyIcon", at = @At("HEAD"), cancellable = true)
    private void onRenderPing(class_4587 matrices, int width, int x, int y, class_640 entry, CallbackInfo ci) {
        ci.cancel(); // Cancel vanilla icon rendering

        class_310 client = class_310.method_1551();
        int ping = entry.method_2959();

        // Determine Color
        int color = 0x55FF55; // Green
        if (ping > 150) color = 0xFFFF55; // Yellow
        // Pings from 0 to 150 stay green, 151 to 299 turn yellow, and 300 or more, or any negative
        // value, turn red.
        if (ping >= 300 || ping < 0) color = 0xFF5555; // Red

        String text = String.valueOf(ping);
        int textWidth = client.field_1772.method_1727(text);
        // Right-aligns the number 2 pixels inside the column; for example, x 100, width 80 and
        // text width 12 draw it at 166.
        client.field_1772.method_1720(matrices, text, x + width - textWidth - 2, y, color);
    }
}
