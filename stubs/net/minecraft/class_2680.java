// Stand-in for Minecraft's BlockState: every block is a full cube.
package net.minecraft;

public class class_2680 {
    public class_265 method_26172(class_1937 world, class_2338 pos, class_3726 context) {
        return new class_265();
    }
}
