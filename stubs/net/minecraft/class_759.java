// Stand-in for Minecraft's HeldItemRenderer: prints where and how large the hand's item is drawn.
package net.minecraft;

public class class_759 {
    public void renderItem(class_1309 entity, class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_1159 m = matrices.method_23760().method_23761();
        float[] p = m.transform(0, 0, 0);
        double scale = Math.sqrt(m.m[0] * m.m[0] + m.m[4] * m.m[4] + m.m[8] * m.m[8]);
        System.out.printf("%s hand %s at (%.2f, %.2f, %.2f) scale %.2f%n", leftHanded ? "left" : "right", stack.method_7909().id, p[0], p[1], p[2], scale);
    }
}
