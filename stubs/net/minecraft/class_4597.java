// Stand-in for Minecraft's VertexConsumerProvider: all world drawing here is lines.
package net.minecraft;

public class class_4597 {
    private final class_4588 lines = new class_4588();

    public class_4588 method_23944() {
        return lines;
    }
}
