// Stand-in for Minecraft's TntEntityRenderer.
package net.minecraft;

public class class_956 extends class_897<class_1541> {
    public class_956(class_898 dispatcher) {
        super(dispatcher);
    }

    @Override
    public void render(class_1541 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        // Draws no TNT block, unlike Minecraft's.
        super.render(entity, yaw, tickDelta, matrices, consumers, light);
    }
}
