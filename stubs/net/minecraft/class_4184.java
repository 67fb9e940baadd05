// Stand-in for Minecraft's Camera: at the eyes of its entity, or 4 blocks behind in third person.
package net.minecraft;

public class class_4184 {
    private class_243 pos = new class_243(0, 0, 0);
    private float yaw, pitch;
    private class_1297 focused;

    public void update(class_1937 area, class_1297 entity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        focused = entity;
        setRotation(entity.field_6031, entity.field_5965);
        // Eye height is fixed at 1.62, tickDelta and inverseView are ignored, and blocks never
        // shorten the third-person distance, unlike Minecraft's camera.
        pos = new class_243(entity.method_23317(), entity.method_23318() + 1.62, entity.method_23321());
        if (thirdPerson) {
            double y = Math.toRadians(yaw), p = Math.toRadians(pitch), d = -4;
            pos = new class_243(pos.field_1352 + Math.sin(y) * Math.cos(p) * -d, pos.field_1351 - Math.sin(p) * d, pos.field_1350 + Math.cos(y) * Math.cos(p) * d);
        }
    }

    protected void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_19326() { return pos; }
    public float method_19330() { return yaw; }
    public float method_19329() { return pitch; }
    public class_1297 method_19331() { return focused; }

    public class_1158 method_23767() {
        double hy = Math.toRadians(-yaw) / 2, hp = Math.toRadians(pitch) / 2;
        return new class_1158((float) (Math.cos(hy) * Math.sin(hp)), (float) (Math.sin(hy) * Math.cos(hp)), (float) (-Math.sin(hy) * Math.sin(hp)), (float) (Math.cos(hy) * Math.cos(hp)));
    }
}
