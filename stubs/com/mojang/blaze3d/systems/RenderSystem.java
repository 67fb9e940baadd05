// Stand-in for Minecraft's RenderSystem: GL state is not kept; the matrix that item drawing uses is.
package com.mojang.blaze3d.systems;

import net.minecraft.class_4587;

public final class RenderSystem {
    /** The model-view matrix that the item renderer draws with. */
    public static final class_4587 MODEL_VIEW = new class_4587();

    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void lineWidth(float width) {}
    public static void pushMatrix() { MODEL_VIEW.method_22903(); }
    public static void popMatrix() { MODEL_VIEW.method_22909(); }
    public static void translatef(float x, float y, float z) { MODEL_VIEW.method_22904(x, y, z); }
    public static void scalef(float x, float y, float z) { MODEL_VIEW.method_22905(x, y, z); }
}
