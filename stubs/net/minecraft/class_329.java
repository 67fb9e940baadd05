// Stand-in for Minecraft's InGameHud: crosshair, status effect icons, player list (Tab), then
// HudRenderCallback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 extends class_332 {
    private final class_310 client;
    private final class_355 playerListHud;

    public class_329(class_310 client) {
        this.client = client;
        this.playerListHud = new class_355(client);
    }

    /**
     * Only crosshair, effect icons and player list precede the callback; Minecraft's hud also
     * draws hotbar and health.
     */
    public void render(class_4587 matrices, float tickDelta) {
        renderCrosshair(matrices);
        renderStatusEffectOverlay(matrices);
        int width = client.method_22683().method_4486();
        if (client.field_1690.field_1907.method_1434()) playerListHud.render(matrices, width);
        HudRenderCallback.EVENT.invoke(callback -> callback.onHudRender(matrices, tickDelta));
    }

    private void renderCrosshair(class_4587 matrices) {
        if (!client.field_1690.method_31044().method_31034()) return;
        int cx = client.method_22683().method_4486() / 2, cy = client.method_22683().method_4502() / 2;
        method_25294(matrices, cx - 4, cy, cx + 5, cy + 1, 0xFFFFFFFF);
        method_25294(matrices, cx, cy - 4, cx + 1, cy + 5, 0xFFFFFFFF);
        System.out.println("crosshair (vanilla)");
    }

    protected void renderStatusEffectOverlay(class_4587 matrices) {
        int x = client.method_22683().method_4486() - 25;
        // One row here; Minecraft puts harmful effects on a second.
        for (class_1293 effect : client.field_1724.method_6026()) {
            method_25294(matrices, x, 1, x + 24, 25, 0xFF3D3D3D);
            System.out.println("effect icon " + effect.method_5579().method_5560().getString() + " at " + x + ",1");
            x -= 25;
        }
    }
}
