// Stand-in for Minecraft's StatusEffect.
package net.minecraft;

public class class_1291 {
    private final String name;

    public class_1291(String name) {
        this.name = name;
    }

    /**
     * A plain literal name here, where Minecraft gives a translatable text.
     */
    public class_2561 method_5560() {
        return new class_2585(name);
    }
}
