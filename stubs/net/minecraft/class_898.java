// Stand-in for Minecraft's EntityRenderDispatcher: picks each entity's renderer, and draws the
// hitboxes that F3+B shows.
package net.minecraft;

public class class_898 {
    class_4184 camera;
    private boolean renderHitboxes;
    private final class_956 tntRenderer = new class_956(this);
    private final class_897<class_1297> renderer = new class_897<>(this);

    public void method_3955(boolean value) {
        renderHitboxes = value;
        System.out.println("hitboxes " + (value ? "shown" : "hidden"));
    }

    public boolean method_3958() {
        return renderHitboxes;
    }

    public void method_3954(class_1297 entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        if (entity instanceof class_1541 tnt) tntRenderer.render(tnt, yaw, tickDelta, matrices, consumers, light);
        else renderer.render(entity, yaw, tickDelta, matrices, consumers, light);
        // Hitboxes show even for invisible entities, and only as the white box; Minecraft skips
        // those and adds eye-height and look-direction lines.
        if (renderHitboxes) renderHitbox(matrices, consumers.method_23944(), entity, tickDelta);
        matrices.method_22909();
    }

    private void renderHitbox(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickDelta) {
        class_238 box = entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());
        class_761.method_22982(matrices, vertices, box, 1, 1, 1, 1);
    }
}
