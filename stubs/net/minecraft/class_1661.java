// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar), armour (feet first),
// the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>();
    public final List<class_1799> field_7548 = new ArrayList<>();
    public final List<class_1799> field_7544 = new ArrayList<>();
    public int field_7545;

    /**
     * Starts filled with a fixed sword, bottles, stone and diamond armour, where Minecraft's
     * PlayerInventory starts empty.
     */
    public class_1661() {
        for (int i = 0; i < 36; i++) field_7547.add(i >= 9 && i % 4 == 1 ? new class_1799(class_1802.field_20391, 64) : class_1799.field_8037);
        field_7547.set(0, new class_1799(class_1802.field_8802, 1, 200));
        field_7547.set(1, new class_1799(class_1802.field_8287, 64));
        field_7547.set(2, new class_1799(class_1802.field_20391, 64));
        field_7548.add(new class_1799(class_1802.field_8285, 1, 29));
        field_7548.add(new class_1799(class_1802.field_8348, 1, 95));
        field_7548.add(new class_1799(class_1802.field_8058, 1, 128));
        field_7548.add(new class_1799(class_1802.field_8805, 1, 63));
        field_7544.add(class_1799.field_8037);
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }
}
