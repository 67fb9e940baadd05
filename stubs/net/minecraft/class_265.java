// Stand-in for Minecraft's VoxelShape: here always a full block, whose 12 edges it hands out.
package net.minecraft;

public class class_265 {
    public void method_1104(class_260 consumer) {
        for (int a = 0; a < 2; a++)
            for (int b = 0; b < 2; b++) {
                consumer.consume(0, a, b, 1, a, b);
                consumer.consume(a, 0, b, a, 1, b);
                consumer.consume(a, b, 0, a, b, 1);
            }
    }

    public interface class_260 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
