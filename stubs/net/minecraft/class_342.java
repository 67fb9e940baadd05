// Stand-in for Minecraft's TextFieldWidget: a click inside focuses it, typing edits it.
package net.minecraft;

public class class_342 extends class_332 {
    private final class_327 renderer;
    public int field_22760, field_22761;
    private final int width, height;
    public boolean field_22764 = true;
    private boolean focused, drawsBackground = true;
    private String text = "";

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        this.renderer = renderer;
        this.field_22760 = x;
        this.field_22761 = y;
        this.width = width;
        this.height = height;
    }

    public String method_1882() { return text; }
    public void method_1852(String text) { this.text = text; }
    public void method_1858(boolean drawsBackground) { this.drawsBackground = drawsBackground; }
    public boolean method_25370() { return focused; }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        if (drawsBackground) method_25294(matrices, field_22760, field_22761, field_22760 + width, field_22761 + height, 0xFF000000);
        renderer.method_1720(matrices, text + (focused ? "_" : ""), field_22760 + 4, field_22761 + (height - 8) / 2f, 0xE0E0E0);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        focused = field_22764 && mouseX >= field_22760 && mouseX < field_22760 + width && mouseY >= field_22761 && mouseY < field_22761 + height;
        return focused;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!focused) return false;
        if (keyCode == 259 && !text.isEmpty()) text = text.substring(0, text.length() - 1);
        return true;
    }

    public boolean method_25400(char chr, int modifiers) {
        if (!focused) return false;
        // Each typed character of any kind goes at the end, up to 32; Minecraft's field inserts at
        // the cursor and drops characters that chat may not hold.
        if (text.length() < 32) text += chr;
        return true;
    }
}
