/*
 * When customBlockOutlineEnabled is set, replaces the block outline with one colored by clientHue.
 * It looks up the block's outline shape for the given entity and shifts it to camera-relative
 * coordinates. It then writes two vertices per shape edge into the supplied vertex consumer, with
 * the line width raised to 5 while drawing and set to 2 afterwards.
 */
package com.example.mixin;

import com.example.config.ModSettings;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.class_1159;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class OutlineMixin {

    @Inject(method = "drawBlockOutline", at = @At("HEAD"), cancellable = true)
    private void onDrawBlockOutline(class_4587 matrices, class_4588 vertexConsumer, class_1297 entity,
                                    double cameraX, double cameraY, double cameraZ, class_2338 blockPos,
                                    class_2680 blockState, CallbackInfo ci) {

        if (!ModSettings.customBlockOutlineEnabled) return;

        ci.cancel();

        // Get Color from the client hue
        int color = Color.HSBtoRGB(ModSettings.clientHue, 1.0f, 1.0f);
        // Splits the packed RGB into 0-1 floats; for example, hue 0 gives 0xFFFF0000, so r is 1.0
        // and g and b are 0.
        float r = (color >> 16 & 255) / 255.0f;
        float g = (color >> 8 & 255) / 255.0f;
        float b = (color & 255) / 255.0f;

        // Outline shape of the block
        class_265 voxelShape = blockState.method_26172(entity.field_6002, blockPos, class_3726.method_16195(entity));

        // Subtracting the camera position makes vertices camera-relative, as the pose matrix
        // expects; for example, block x 10 with camera x 8.5 gives an offset of 1.5.
        double offsetX = blockPos.method_10263() - cameraX;
        double offsetY = blockPos.method_10264() - cameraY;
        double offsetZ = blockPos.method_10260() - cameraZ;

        class_1159 matrix4f = matrices.method_23760().method_23761();

        RenderSystem.lineWidth(5.0f);

        // Draw each edge of the shape
        voxelShape.method_1104((minX, minY, minZ, maxX, maxY, maxZ) -> {
            vertexConsumer.method_22918(matrix4f, (float)(minX + offsetX), (float)(minY + offsetY), (float)(minZ + offsetZ))
                    .method_22915(r, g, b, 1.0f)
                    .method_1344();
            vertexConsumer.method_22918(matrix4f, (float)(maxX + offsetX), (float)(maxY + offsetY), (float)(maxZ + offsetZ))
                    .method_22915(r, g, b, 1.0f)
                    .method_1344();
        });

        // Sets a fixed width of 2 afterwards; the width in effect before the call is never read or
        // restored.
        RenderSystem.lineWidth(2.0f);
    }
}
