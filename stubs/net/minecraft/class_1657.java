// Stand-in for Minecraft's PlayerEntity: the inventory, and the attack that a left click makes.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661();

    public class_1657(class_1937 world, String name, UUID uuid, double x, double y, double z) {
        super(world, name, uuid, x, y, z);
    }

    @Override
    public class_1799 method_6047() { return field_7514.method_7391(); }

    @Override
    public class_1799 method_6079() { return field_7514.field_7544.get(0); }

    public void attack(class_1297 target) {
        System.out.println("attack " + target.name + (field_6017 > 0 && !onGround ? " (falling)" : ""));
    }
}
