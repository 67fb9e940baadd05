// Stand-in for Minecraft's Entity: position, look, motion flags, and the few things the game asks.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int nextId;
    private final int id = nextId++;
    private final UUID uuid;
    public final String name;
    public final float width, height;
    public class_1937 field_6002;
    public double field_6014, field_5969;
    protected double x, y, z;
    public float field_6031, field_5965;
    public boolean field_5976;
    public float field_6017;
    protected boolean onGround = true;
    protected boolean sneaking, sprinting, burning;

    public class_1297(class_1937 world, String name, UUID uuid, float width, float height, double x, double y, double z) {
        this.field_6002 = world;
        this.name = name;
        this.uuid = uuid;
        this.width = width;
        this.height = height;
        this.x = field_6014 = x;
        this.y = y;
        this.z = field_5969 = z;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public boolean method_24828() { return onGround; }
    public boolean method_5799() { return false; }
    public boolean method_5715() { return sneaking; }
    public boolean method_5624() { return sprinting; }
    public boolean method_5809() { return burning; }

    public void method_5728(boolean sprinting) {
        if (sprinting != this.sprinting) System.out.println(sprinting ? "sprinting" : "sprinting stopped");
        this.sprinting = sprinting;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    /**
     * Only prints here; Minecraft's Entity plays the sound in the world.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.printf("sound %s volume %.1f pitch %.1f%n", sound.id, volume, pitch);
    }

    /** Mouse movement turns the entity: 0.15 degrees a count, pitch within -90..90. */
    public void changeLookDirection(double cursorDeltaX, double cursorDeltaY) {
        field_6031 += (float) cursorDeltaX * 0.15F;
        field_5965 = Math.max(-90, Math.min(90, field_5965 + (float) cursorDeltaY * 0.15F));
    }

    /**
     * Always false here, unlike Minecraft's Entity, which reports its glowing state.
     */
    public boolean isGlowing() {
        return false;
    }

    /**
     * Only saves the previous position in this stub, where Minecraft's Entity tick runs its full
     * base update.
     */
    public void tick() {
        field_6014 = x;
        field_5969 = z;
    }
}
