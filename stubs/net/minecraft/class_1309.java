// Stand-in for Minecraft's LivingEntity: held items, status effects, forward input.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class class_1309 extends class_1297 {
    public float field_6250;
    protected final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world, String name, UUID uuid, double x, double y, double z) {
        super(world, name, uuid, 0.6f, 1.95f, x, y, z);
    }

    /**
     * Both hands are always empty here, where Minecraft's LivingEntity returns its equipped
     * stacks.
     */
    public class_1799 method_6047() { return class_1799.field_8037; }
    public class_1799 method_6079() { return class_1799.field_8037; }
    public boolean method_6101() { return false; }
    public Collection<class_1293> method_6026() { return effects; }

    @Override
    public void tick() {
        super.tick();
        effects.removeIf(e -> --e.duration <= 0);
    }
}
