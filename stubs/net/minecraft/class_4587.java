// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new class_1159()));
    }

    public void method_22903() {
        stack.push(new class_4665(stack.peek().model.copy()));
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        stack.peek().model.multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().model.multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void method_22907(class_1158 rotation) {
        stack.peek().model.multiply(rotation.matrix());
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    /** How many entries are pushed on top of the first. */
    public int depth() {
        return stack.size() - 1;
    }

    public static final class class_4665 {
        /**
         * Only the model matrix is kept; Minecraft's entries also hold a normal matrix, which
         * pushing copies and rotating updates.
         */
        final class_1159 model;

        class_4665(class_1159 model) {
            this.model = model;
        }

        public class_1159 method_23761() {
            return model;
        }
    }
}
