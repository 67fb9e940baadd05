// Stand-in for Minecraft's InGameOverlayRenderer: the fire overlay while the player burns.
package net.minecraft;

public class class_4603 {
    public static void method_23067(class_310 client, class_4587 matrices) {
        if (client.field_1724.method_5809()) renderFireOverlay(client, matrices);
    }

    private static void renderFireOverlay(class_310 client, class_4587 matrices) {
        System.out.printf("fire overlay at y %.2f%n", matrices.method_23760().method_23761().transform(0, 0, 0)[1]);
    }
}
