// Stand-in for Minecraft's ClientWorld: its entities, its time of day and its sky.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final class_5271 properties = new class_5271();

    public class_638() {
        super(true);
    }

    public void tick() {
        time++;
        properties.timeOfDay++;
        for (class_1297 e : entities) e.tick();
    }

    /** Bright blue at noon, black at midnight, greyer in rain. */
    public class_243 getSkyColor(class_2338 pos, float tickDelta) {
        double angle = properties.getTimeOfDay() / 24000.0 - 0.25;
        double light = Math.max(0, Math.min(1, Math.cos(angle * 2 * Math.PI) * 2 + 0.5));
        light *= 1 - getRainGradient(tickDelta) * 0.5;
        return new class_243(0.47 * light, 0.65 * light, light);
    }

    public static class class_5271 {
        long timeOfDay = 13000;

        public long getTimeOfDay() {
            return timeOfDay;
        }
    }
}
