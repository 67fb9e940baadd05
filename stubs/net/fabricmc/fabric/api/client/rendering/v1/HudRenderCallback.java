// Stand-in for Fabric API's HUD render callback, fired by the stand-in HUD at the end of its render.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>();

    void onHudRender(class_4587 matrixStack, float tickDelta);
}
