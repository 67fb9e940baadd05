// Stand-in for Minecraft's GameRenderer: one frame renders the world, the hands, the fire
// overlay, the HUD and the open screen; 2D drawing lands on an image of the scaled window.
package net.minecraft;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;

public class class_757 {
    static Graphics2D canvas = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private final class_759 heldItemRenderer = new class_759();
    private final Deque<Long> frameTimes = new ArrayDeque<>();

    public class_757(class_310 client) {
        this.client = client;
        client.entityRenderDispatcher.camera = camera;
    }

    public double getFov(class_4184 camera, float tickDelta, boolean changingFov) {
        // Returns the FOV option unchanged whatever the arguments; Minecraft's scales it by
        // movement and starts from 70 when changingFov is false.
        return client.field_1690.field_1826;
    }

    public BufferedImage render(float tickDelta) {
        BufferedImage frame = new BufferedImage(client.method_22683().method_4486(), client.method_22683().method_4502(), BufferedImage.TYPE_INT_ARGB);
        canvas = frame.createGraphics();
        class_746 player = client.field_1724;
        boolean firstPerson = client.field_1690.method_31044().method_31034();
        camera.update(client.field_1687, player, !firstPerson, false, tickDelta);
        System.out.printf("fov %.1f, %s person, camera at %s yaw %.1f pitch %.1f, player yaw %.1f pitch %.1f%n", getFov(camera, tickDelta, true),
                firstPerson ? "first" : "third", camera.method_19326(), camera.method_19330(), camera.method_19329(), player.field_6031, player.field_5965);
        client.worldRenderer.render(new class_4587(), tickDelta, camera);
        class_4587 matrices = new class_4587();
        if (firstPerson) {
            for (boolean left : new boolean[] {false, true}) {
                matrices.method_22903();
                matrices.method_22904(left ? -0.56 : 0.56, -0.52, -0.72);
                heldItemRenderer.renderItem(player, left ? player.method_6079() : player.method_6047(), left ? class_809.class_811.field_4321 : class_809.class_811.field_4322, left, matrices, new class_4597(), 0xF000F0);
                matrices.method_22909();
            }
        }
        class_4603.method_23067(client, matrices);
        if (!client.field_1690.field_1842) client.field_1705.render(matrices, tickDelta);
        if (client.field_1755 != null) client.field_1755.method_25394(matrices, (int) client.mouseX, (int) client.mouseY, tickDelta);
        // field_1738 becomes the count of frames in the last 1000 ms, renewed every frame;
        // Minecraft copies a frame counter once a second.
        long now = System.currentTimeMillis();
        frameTimes.add(now);
        while (frameTimes.peek() < now - 1000) frameTimes.poll();
        class_310.field_1738 = frameTimes.size();
        return frame;
    }
}
