// Stand-in for Minecraft's EntityRenderer: prints the entity drawn; labels face the camera.
package net.minecraft;

public class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_898 dispatcher) {
        field_4676 = dispatcher;
    }

    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        System.out.printf("entity %s at %s%s%n", entity.name, class_761.world(matrices.method_23760().method_23761().transform(0, 0, 0)), entity.isGlowing() ? " glowing" : "");
    }

    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 consumers, int light) {
        // Labels draw at any distance, once; Minecraft skips those over 64 blocks away and adds a
        // second, opaque pass unless the entity sneaks.
        matrices.method_22903();
        matrices.method_22904(0, entity.height + 0.5, 0);
        matrices.method_22907(field_4676.camera.method_23767());
        matrices.method_22905(-0.025f, -0.025f, 0.025f);
        class_327 renderer = class_310.method_1551().field_1772;
        String s = text.getString();
        renderer.method_27521(s, -renderer.method_1727(s) / 2f, 0, 0x20FFFFFF, false, matrices.method_23760().method_23761(), consumers, true, 0x40000000, light);
        matrices.method_22909();
    }
}
