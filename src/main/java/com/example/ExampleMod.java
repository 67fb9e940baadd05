/*
 * Registers the mod's client hooks at startup and runs a per-tick loop that applies settings from
 * ModSettings. Config is loaded before default binds are added, then a world-render hook and a
 * menu key binding are registered. Each tick, with both client fields present, it purges old hit
 * entries, fires auto-clicks, applies sprint, brightness, trail, zoom and freelook state, sends
 * chat binds and flips feature flags on key-press edges through toggle.
 */
package com.example;

import com.example.config.ConfigManager;
import com.example.config.ModSettings;
import com.example.gui.HudRenderer;
import com.example.gui.MyMenu;
import com.example.gui.WaypointRenderer;
import com.example.utils.CustomSoundManager;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2398;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

public class ExampleMod implements ClientModInitializer {
    public static class_304 menuKey;
    /**
     * Last seen down/up state per feature name, used so a held key toggles its feature once rather
     * than every tick.
     */
    private final Map<String, Boolean> kState = new HashMap<>();
    /**
     * Epoch milliseconds of the last sent chat bind or auto-click; starting at 0 lets the first
     * one fire at once.
     */
    private long lastChatTime = 0;
    private long lastAutoClickTime = 0;

    @Override
    public void onInitializeClient() {
        HudRenderer.init();
        ConfigManager.load();
        CustomSoundManager.init();
        WorldRenderEvents.LAST.register(WaypointRenderer::render);
        // Defaults are added only when absent and only after ConfigManager.load, so binds loaded
        // from config are never overwritten.
        if (!ModSettings.featureBinds.containsKey("Zoom")) ModSettings.featureBinds.put("Zoom", 67);
        if (!ModSettings.featureBinds.containsKey("Freelook")) ModSettings.featureBinds.put("Freelook", 86);

        menuKey = KeyBindingHelper.registerKeyBinding(new class_304("key.testmod.menu", class_3675.class_307.field_1668, 344, "Client"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Everything below dereferences both fields, so the tick is skipped until both are
            // set.
            if (client.field_1724 == null || client.field_1687 == null) return;
            // Draining every queued press opens one new MyMenu per press.
            while (menuKey.method_1436()) {
                client.method_1507(new MyMenu());
            }

            // Runs once per 20 values of method_8510, dropping hit entries whose timestamp is over
            // 1000 ms old.
            if (client.field_1687.method_8510() % 20 == 0) {
                long timeNow = System.currentTimeMillis();
                ModSettings.hitEntities.entrySet().removeIf(e -> timeNow - e.getValue() > 1000);
            }

            if (ModSettings.autoClickerEnabled && client.field_1755 == null) {
                long now = System.currentTimeMillis();
                // Integer division: 12 CPS gives 83 ms, and a CPS of 0 or below is raised to 1,
                // giving 1000 ms.
                long delay = 1000 / Math.max(1, ModSettings.autoClickerCps);
                if (now - lastAutoClickTime >= delay) {
                    lastAutoClickTime = now;
                    // Button 0 clicks the field_1886 binding's key; any other value clicks the
                    // field_1904 one.
                    class_3675.class_306 clickKey = (ModSettings.autoClickerButton == 0) ? client.field_1690.field_1886.method_1429() : client.field_1690.field_1904.method_1429();
                    class_304.method_1420(clickKey);
                }
            }

            if (ModSettings.toggleSprintEnabled && client.field_1724.field_6250 > 0 && !client.field_1724.method_5715() && !client.field_1724.field_5976) client.field_1724.method_5728(true);

            // Forced to 100.0 while enabled; once disabled, a value above 1.0 is pulled back to
            // 1.0, but values at or below 1.0 are left alone.
            if (ModSettings.fullBrightEnabled) client.field_1690.field_1840 = 100.0;
            else if (client.field_1690.field_1840 > 1.0) client.field_1690.field_1840 = 1.0;

            if (ModSettings.trailEnabled) {
                double dx = client.field_1724.method_23317() - client.field_1724.field_6014;
                double dz = client.field_1724.method_23321() - client.field_1724.field_5969;
                // Only horizontal movement counts; the squared threshold 0.001 means about 0.032
                // blocks since the previous position.
                if (dx * dx + dz * dz > 0.001) {
                    int color = Color.HSBtoRGB(ModSettings.clientHue, 1.0f, 1.0f);
                    // The hue becomes RGB, then bits 16-23, 8-15 and 0-7 are scaled to 0..1 as
                    // red, green and blue, one block above the position.
                    client.field_1687.method_8406(class_2398.field_11226,
                            client.field_1724.method_23317(), client.field_1724.method_23318() + 1.0, client.field_1724.method_23321(),
                            ((color >> 16) & 0xFF) / 255f, ((color >> 8) & 0xFF) / 255f, (color & 0xFF) / 255f);
                }
            }

            Integer zKey = ModSettings.featureBinds.get("Zoom");
            // Recomputed every tick, so zoom lasts only while its key is held and the feature is
            // enabled.
            ModSettings.zoomActive = (zKey != null && class_3675.method_15987(client.method_22683().method_4490(), zKey)) && ModSettings.zoomEnabled;

            Integer fKey = ModSettings.featureBinds.get("Freelook");
            boolean freePressed = (fKey != null && class_3675.method_15987(client.method_22683().method_4490(), fKey)) && ModSettings.freelookEnabled;
            if (freePressed) {
                // freelookActive marks the press edge: yaw and pitch are saved and the perspective
                // switched only on the first held tick.
                if (!ModSettings.freelookActive) {
                    ModSettings.freelookActive = true;
                    ModSettings.freeYaw = client.field_1724.field_6031;
                    ModSettings.freePitch = client.field_1724.field_5965;
                    client.field_1690.method_31043(class_5498.field_26665);
                }
            } else if (ModSettings.freelookActive) {
                ModSettings.freelookActive = false;
                client.field_1690.method_31043(class_5498.field_26664);
            }

            if (client.field_1755 == null) {
                long now = System.currentTimeMillis();
                // Only the first pressed chat bind is sent per tick
                for (ModSettings.ChatBind b : ModSettings.chatBinds) {
                    // The 1000 ms cooldown is shared by all chat binds, so pressing a second bind
                    // within a second sends nothing.
                    if (class_3675.method_15987(client.method_22683().method_4490(), b.keyCode) && now - lastChatTime > 1000) {
                        client.field_1724.method_3142(b.command);
                        lastChatTime = now;
                        break;
                    }
                }
            }

            // While field_1755 is set, kState is not updated; a key pressed then and still held
            // afterwards counts as a fresh press.
            if (client.field_1755 != null) return;
            for (Map.Entry<String, Integer> entry : ModSettings.featureBinds.entrySet()) {
                // Zoom and Freelook are hold-to-use and handled above, so they must not be flipped
                // here.
                if (entry.getKey().equals("Zoom") || entry.getKey().equals("Freelook")) continue;
                boolean isDown = class_3675.method_15987(client.method_22683().method_4490(), entry.getValue());
                // Toggles only on the up-to-down transition; the state is stored after the check
                // so the next tick compares against this one.
                if (isDown && !kState.getOrDefault(entry.getKey(), false)) toggle(entry.getKey());
                kState.put(entry.getKey(), isDown);
            }
        });
    }

    /**
     * Flips the one flag whose display name matches; an unknown name changes nothing.
     */
    private void toggle(String name) {
        if (name.equals("Hit Sound")) ModSettings.hitSoundEnabled = !ModSettings.hitSoundEnabled;
        if (name.equals("ToggleSprint")) ModSettings.toggleSprintEnabled = !ModSettings.toggleSprintEnabled;
        if (name.equals("FullBright")) ModSettings.fullBrightEnabled = !ModSettings.fullBrightEnabled;
        if (name.equals("Trails")) ModSettings.trailEnabled = !ModSettings.trailEnabled;
        if (name.equals("TNT Timer")) ModSettings.tntTimerEnabled = !ModSettings.tntTimerEnabled;
        if (name.equals("FPS/Ping")) ModSettings.showFps = !ModSettings.showFps;
        if (name.equals("Armor/Sword")) ModSettings.armorHudEnabled = !ModSettings.armorHudEnabled;
        if (name.equals("Potion HUD")) ModSettings.potionHudEnabled = !ModSettings.potionHudEnabled;
        if (name.equals("AutoClicker")) ModSettings.autoClickerEnabled = !ModSettings.autoClickerEnabled;
        if (name.equals("Inventory HUD")) ModSettings.inventoryHudEnabled = !ModSettings.inventoryHudEnabled;
        if (name.equals("Show Waypoints")) ModSettings.showWaypoints = !ModSettings.showWaypoints;
        if (name.equals("Anti-Drop")) ModSettings.antiDropEnabled = !ModSettings.antiDropEnabled;
        if (name.equals("Custom Hitbox")) ModSettings.customHitboxEnabled = !ModSettings.customHitboxEnabled;
        if (name.equals("Block Outline")) ModSettings.customBlockOutlineEnabled = !ModSettings.customBlockOutlineEnabled;
        if (name.equals("Custom Crosshair")) ModSettings.customCrosshairEnabled = !ModSettings.customCrosshairEnabled;
        if (name.equals("Hit Glow")) ModSettings.hitGlowEnabled = !ModSettings.hitGlowEnabled;
        if (name.equals("Custom ViewModel")) ModSettings.customViewModelEnabled = !ModSettings.customViewModelEnabled;
        if (name.equals("Fast EXP")) ModSettings.fastExpEnabled = !ModSettings.fastExpEnabled;
    }
}
