// Stand-in for Minecraft's TntEntity: a primed TNT whose fuse counts down; when it goes off, a
// dispenser primes the next one in its place.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    public class_1541(class_1937 world, double x, double y, double z) {
        super(world, "Primed TNT", null, 0.98f, 0.98f, x, y, z);
    }

    public int method_6969() {
        return fuse;
    }

    @Override
    public void tick() {
        super.tick();
        if (--fuse <= 0) {
            System.out.println("TNT exploded");
            fuse = 80;
        }
    }
}
