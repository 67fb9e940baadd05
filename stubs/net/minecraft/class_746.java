// Stand-in for Minecraft's ClientPlayerEntity: the local player, moved by the movement keys, with
// chat and item drop.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
    private final class_315 options;
    private double motionY;

    public class_746(class_638 world, class_315 options) {
        super(world, "Player", UUID.fromString("00000000-0000-0000-0000-000000000001"), 0.5, 64, 0.5);
        this.options = options;
        burning = true; // it stands in a fire, under Fire Resistance
        effects.add(new class_1293(new class_1291("Speed"), 3600, 1));
    }

    public void method_3142(String message) {
        System.out.println("chat sent: " + message);
    }

    public boolean dropSelectedItem(boolean entireStack) {
        class_1799 stack = method_6047();
        if (stack.method_7960()) return false;
        int count = entireStack ? stack.method_7947() : 1;
        stack.method_7934(count);
        System.out.printf("dropped %d %s, %d left%n", count, stack.method_7909().id, stack.method_7947());
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        field_6250 = (options.field_1894.method_1434() ? 1 : 0) - (options.field_1881.method_1434() ? 1 : 0);
        float sideways = (options.field_1913.method_1434() ? 1 : 0) - (options.field_1849.method_1434() ? 1 : 0);
        sneaking = options.field_1832.method_1434();
        if (field_6250 <= 0 || sneaking) method_5728(false);
        if (options.field_1903.method_1434() && onGround) {
            motionY = 0.42;
            onGround = false;
        }
        if (!onGround) {
            y += motionY;
            motionY -= 0.08;
            if (motionY < 0) field_6017 -= (float) motionY;
            // The ground is a flat floor at y 64 with no block collision; jump speed 0.42 and
            // gravity 0.08 match Minecraft, but its 0.98 air drag is left out.
            if (y <= 64) {
                y = 64;
                onGround = true;
                field_6017 = 0;
            }
        }
        double speed = (sprinting ? 0.28 : 0.22) * (sneaking ? 0.3 : 1);
        double yaw = Math.toRadians(field_6031);
        x += (sideways * Math.cos(yaw) - field_6250 * Math.sin(yaw)) * speed;
        z += (field_6250 * Math.cos(yaw) + sideways * Math.sin(yaw)) * speed;
    }
}
