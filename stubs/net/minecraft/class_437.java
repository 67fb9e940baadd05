// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 extends class_332 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    protected final List<Object> field_22786 = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        field_22786.clear();
        method_25426();
    }

    protected void method_25426() {}
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {}

    public void method_25420(class_4587 matrices) {
        method_25294(matrices, 0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25401(double mouseX, double mouseY, double amount) { return false; }
    public boolean method_25400(char chr, int modifiers) { return false; }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen even when method_25421 returns false, and no key reaches the
        // elements in field_22786, unlike Minecraft's screen.
        if (keyCode != 256) return false;
        method_25419();
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() { return true; }
}
