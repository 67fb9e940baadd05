// Stand-in for Minecraft's VertexConsumer for lines: each pair of vertices prints as one line, in
// world coordinates.
package net.minecraft;

public class class_4588 {
    private float[] first, pending;
    private int color;

    public class_4588 method_22918(class_1159 matrix, float x, float y, float z) {
        pending = matrix.transform(x, y, z);
        return this;
    }

    public class_4588 method_22915(float r, float g, float b, float a) {
        color = class_761.rgb(r, g, b);
        return this;
    }

    public void method_1344() {
        if (first == null) {
            first = pending;
            return;
        }
        System.out.printf("line %s to %s #%06x%n", class_761.world(first), class_761.world(pending), color);
        first = null;
    }
}
