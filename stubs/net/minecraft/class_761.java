// Stand-in for Minecraft's WorldRenderer: prints the sky and weather, draws the entities and the
// outline of the block under the crosshair, then fires WorldRenderEvents.LAST. World drawing
// prints in world coordinates.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class class_761 {
    private static class_243 cameraPos = new class_243(0, 0, 0);
    private final class_310 client;

    public class_761(class_310 client) {
        this.client = client;
    }

    static int rgb(double r, double g, double b) {
        return (int) Math.round(r * 255) << 16 | (int) Math.round(g * 255) << 8 | (int) Math.round(b * 255);
    }

    /** A camera-relative point, printed in world coordinates. */
    static String world(float[] p) {
        return String.format("(%.2f, %.2f, %.2f)", p[0] + cameraPos.field_1352, p[1] + cameraPos.field_1351, p[2] + cameraPos.field_1350);
    }

    public void render(class_4587 matrices, float tickDelta, class_4184 camera) {
        class_638 world = client.field_1687;
        class_243 cam = cameraPos = camera.method_19326();
        class_243 sky = world.getSkyColor(new class_2338((int) Math.floor(cam.field_1352), (int) Math.floor(cam.field_1351), (int) Math.floor(cam.field_1350)), tickDelta);
        System.out.printf("sky #%06x, time of day %d, rain %.1f, thunder %.1f, gamma %.1f%n", rgb(sky.field_1352, sky.field_1351, sky.field_1350),
                world.properties.getTimeOfDay(), world.getRainGradient(tickDelta), world.getThunderGradient(tickDelta), client.field_1690.field_1840);
        class_4597 consumers = new class_4597();
        boolean firstPerson = client.field_1690.method_31044().method_31034();
        for (class_1297 e : world.entities) {
            if (e == camera.method_19331() && firstPerson) continue;
            // Every entity except the camera's own in first person is drawn, all with the fixed
            // light 0xF000F0; Minecraft skips entities outside the view and passes each its own
            // light.
            client.entityRenderDispatcher.method_3954(e, e.method_23317() - cam.field_1352, e.method_23318() - cam.field_1351, e.method_23321() - cam.field_1350, e.field_6031, tickDelta, matrices, consumers, 0xF000F0);
        }
        class_2338 pos = client.blockTarget;
        drawBlockOutline(matrices, consumers.method_23944(), camera.method_19331(), cam.field_1352, cam.field_1351, cam.field_1350, pos, new class_2680());
        WorldRenderContext context = new WorldRenderContext() {
            public class_4587 matrixStack() { return matrices; }
            public class_4184 camera() { return camera; }
            public class_4597 consumers() { return consumers; }
        };
        WorldRenderEvents.LAST.invoke(listener -> listener.onLast(context));
    }

    private void drawBlockOutline(class_4587 matrices, class_4588 vertexConsumer, class_1297 entity, double cameraX, double cameraY, double cameraZ, class_2338 blockPos, class_2680 blockState) {
        class_1159 m = matrices.method_23760().method_23761();
        double ox = blockPos.method_10263() - cameraX, oy = blockPos.method_10264() - cameraY, oz = blockPos.method_10260() - cameraZ;
        blockState.method_26172(entity.field_6002, blockPos, class_3726.method_16195(entity)).method_1104((x1, y1, z1, x2, y2, z2) -> {
            vertexConsumer.method_22918(m, (float) (x1 + ox), (float) (y1 + oy), (float) (z1 + oz)).method_22915(0, 0, 0, 0.4f).method_1344();
            vertexConsumer.method_22918(m, (float) (x2 + ox), (float) (y2 + oy), (float) (z2 + oz)).method_22915(0, 0, 0, 0.4f).method_1344();
        });
    }

    /**
     * Prints only the two corners and the colour, ignoring vertices and a; Minecraft's version
     * sends the twelve edges of the box to vertices as lines.
     */
    public static void method_22982(class_4587 matrices, class_4588 vertices, class_238 box, float r, float g, float b, float a) {
        class_1159 m = matrices.method_23760().method_23761();
        System.out.printf("box %s to %s #%06x%n", world(m.transform((float) box.field_1323, (float) box.field_1322, (float) box.field_1321)),
                world(m.transform((float) box.field_1320, (float) box.field_1325, (float) box.field_1324)), rgb(r, g, b));
    }
}
