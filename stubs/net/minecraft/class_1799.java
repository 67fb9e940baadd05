// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count, damage;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799(class_1792 item, int count, int damage) {
        this(item, count);
        this.damage = damage;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public int method_7947() { return count; }
    public boolean method_7960() { return count <= 0 || item == class_1802.field_8162; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7919() { return damage; }
    public int method_7936() { return item.maxDamage; }
    /**
     * A literal display name here; Minecraft's ItemStack gives a custom or translated name.
     */
    public class_2561 method_7964() { return new class_2585(method_7909().displayName); }
}
