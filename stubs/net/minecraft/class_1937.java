// Stand-in for Minecraft's World: time, weather and particles (printed).
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    protected long time;
    protected float rainGradient = 1, thunderGradient = 1;

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    /**
     * Ignores delta; Minecraft's World interpolates the last and current gradient by it.
     */
    public float getRainGradient(float delta) {
        return rainGradient;
    }

    public float getThunderGradient(float delta) {
        return thunderGradient;
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        System.out.printf("particle %s at (%.2f, %.2f, %.2f) args (%.3f, %.3f, %.3f)%n", particle.id, x, y, z, vx, vy, vz);
    }
}
