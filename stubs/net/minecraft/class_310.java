// Stand-in for Minecraft's MinecraftClient: builds a small world (the player, a zombie in front,
// a primed TNT, a player list), calls the mods' client entrypoints, and runs ticks and input as the
// game does.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    public static int field_1738;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_918 itemRenderer = new class_918();
    public final class_898 entityRenderDispatcher = new class_898();
    public final class_761 worldRenderer = new class_761(this);
    public final class_329 field_1705 = new class_329(this);
    public final class_757 field_1773 = new class_757(this);
    private final class_1041 window = new class_1041();
    private final class_634 networkHandler = new class_634();
    public class_638 field_1687 = new class_638();
    public class_746 field_1724 = new class_746(field_1687, field_1690);
    public class_437 field_1755;
    public class_1297 field_1692;
    public class_2338 blockTarget;
    public double mouseX, mouseY;
    private int field_1752;

    public class_310() {
        instance = this;
        field_1687.entities.add(field_1724);
        field_1687.entities.add(new class_1309(field_1687, "Zombie", UUID.randomUUID(), 0.5, 64, 3.5));
        field_1687.entities.add(new class_1541(field_1687, 3.5, 64, 3.5));
        networkHandler.method_2880().add(new class_640(new GameProfile(field_1724.method_5667(), field_1724.name), 42));
        networkHandler.method_2880().add(new class_640(new GameProfile(UUID.randomUUID(), "Steve"), 180));
        updateTarget();
        FabricLoader.getInstance().invokeClientEntrypoints();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() { return window; }
    public class_634 method_1562() { return networkHandler; }
    public class_918 method_1480() { return itemRenderer; }

    /**
     * The previous screen gets no removal call here, unlike Minecraft's setScreen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
        System.out.println(screen == null ? "screen closed" : "screen " + screen.getClass().getSimpleName() + " opened");
    }

    public void tick() {
        if (field_1752 > 0) field_1752--;
        if (field_1755 == null) handleInputEvents();
        field_1687.tick();
        updateTarget();
        ClientTickEvents.END_CLIENT_TICK.invoke(listener -> listener.onEndTick(this));
    }

    /** The entity in front (within 4.5 blocks, 30 degrees of the look), and the ground block 2 blocks ahead. */
    private void updateTarget() {
        class_746 p = field_1724;
        double yaw = Math.toRadians(p.field_6031), lx = -Math.sin(yaw), lz = Math.cos(yaw);
        field_1692 = null;
        for (class_1297 e : field_1687.entities) {
            double dx = e.method_23317() - p.method_23317(), dz = e.method_23321() - p.method_23321(), d = Math.hypot(dx, dz);
            // Minecraft's client raycasts along the look; this stub instead keeps the last living
            // entity in the list that passes the distance and angle test, ignoring height, pitch
            // and blocks in between.
            if (e != p && e instanceof class_1309 && d < 4.5 && (dx * lx + dz * lz) / d > Math.cos(Math.toRadians(30))) field_1692 = e;
        }
        // The block is always at height 63 and ignores pitch, where Minecraft's crosshair target
        // comes from the same raycast.
        blockTarget = new class_2338((int) Math.floor(p.method_23317() + lx * 2), 63, (int) Math.floor(p.method_23321() + lz * 2));
    }

    private void handleInputEvents() {
        for (int i = 0; i < 9; i++) while (field_1690.field_1852[i].method_1436()) field_1724.field_7514.field_7545 = i;
        while (field_1690.field_1869.method_1436()) field_1724.dropSelectedItem(false);
        while (field_1690.field_1886.method_1436()) method_1536();
        while (field_1690.field_1904.method_1436()) doItemUse();
        if (field_1690.field_1904.method_1434() && field_1752 == 0) doItemUse();
    }

    private void method_1536() {
        if (field_1692 != null) field_1724.attack(field_1692);
        else System.out.println("attack missed");
    }

    private void doItemUse() {
        field_1752 = 4;
        class_1799 stack = field_1724.method_6047();
        if (stack.method_7960()) return;
        if (stack.method_7909() == class_1802.field_8287) stack.method_7934(1);
        System.out.println("use " + stack.method_7909().id + (stack.method_7909() == class_1802.field_8287 ? ", thrown, " + stack.method_7947() + " left" : ""));
    }

    /** A key goes down or up: to the open screen, else to the key bindings (F1 hides the HUD, F3+B the hitboxes). */
    public void key(int code, boolean down) {
        if (down) class_3675.HELD.add(code);
        else class_3675.HELD.remove(code);
        class_3675.class_306 key = class_3675.method_15985(code, 0);
        if (!down) class_304.method_1416(key, false);
        else if (field_1755 != null) field_1755.method_25404(code, 0, 0);
        else if (code == 66 && class_3675.HELD.contains(292)) entityRenderDispatcher.method_3955(!entityRenderDispatcher.method_3958());
        else if (code == 290) field_1690.field_1842 = !field_1690.field_1842;
        else {
            class_304.method_1416(key, true);
            class_304.method_1420(key);
        }
    }

    /** A mouse button at (x, y): to the open screen, else to the attack (0) and use (1) bindings. */
    public void mouseButton(double x, double y, int button, boolean down) {
        mouseX = x;
        mouseY = y;
        if (field_1755 != null) {
            if (down) field_1755.method_25402(x, y, button);
            else field_1755.method_25406(x, y, button);
            return;
        }
        class_3675.class_306 key = new class_3675.class_306(class_3675.class_307.field_1672, button);
        class_304.method_1416(key, down);
        if (down) class_304.method_1420(key);
    }

    public void mouseMove(double dx, double dy) {
        if (field_1755 == null) {
            field_1724.changeLookDirection(dx, dy);
            return;
        }
        mouseX += dx;
        mouseY += dy;
    }
}
