// Stand-in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
    private static final class_3675.class_307 KEY = class_3675.class_307.field_1668;
    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.field_1672, 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672, 1, "key.categories.gameplay");
    public final class_304 field_1894 = new class_304("key.forward", KEY, 87, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", KEY, 65, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", KEY, 83, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", KEY, 68, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", KEY, 32, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", KEY, 340, "key.categories.movement");
    public final class_304 field_1869 = new class_304("key.drop", KEY, 81, "key.categories.inventory");
    public final class_304 field_1907 = new class_304("key.playerlist", KEY, 258, "key.categories.multiplayer");
    public final class_304[] field_1852 = new class_304[9];
    public double field_1840 = 0.5;
    public double field_1826 = 70.0;
    public boolean field_1842;
    public String field_1883 = "en_us";
    private class_5498 perspective = class_5498.field_26664;

    /**
     * Options are never loaded from or saved to a file here, unlike Minecraft's GameOptions.
     */
    public class_315() {
        for (int i = 0; i < 9; i++) field_1852[i] = new class_304("key.hotbar." + (i + 1), KEY, 49 + i, "key.categories.inventory");
    }

    public class_5498 method_31044() {
        return perspective;
    }

    public void method_31043(class_5498 perspective) {
        if (perspective != this.perspective) System.out.println("perspective " + (perspective.method_31034() ? "first person" : "third person"));
        this.perspective = perspective;
    }
}
