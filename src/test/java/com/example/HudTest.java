/*
 * Tests the HUD widgets by rendering frames and searching the printed draw lines for text and
 * items at exact screen points and colours. Most tests first show a widget absent under the reset
 * defaults, then switch its ModSettings flag on and off between frames; the last drives the HUD
 * editor with mouse commands and reads the widget's position, scale and enabled flag straight from
 * HudRenderer.widgets.
 */
package com.example;

import static com.example.Game.CLIENT;
import static com.example.Game.openMenu;
import static com.example.Game.run;
import static org.junit.jupiter.api.Assertions.*;

import com.example.config.ModSettings;
import com.example.gui.HudRenderer;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {
    @BeforeEach
    void reset() throws Exception {
        Game.reset();
    }

    @Test
    void fpsAndPing() {
        assertFalse(run("frame").contains("Ping:"));
        ModSettings.showFps = true;
        // (?s) lets . cross line breaks in the many-line output; the FPS number varies between
        // runs, so only digits are required.
        assertTrue(run("frame").matches("(?s).*text 'FPS: \\d+ \\| Ping: 42ms' at 7,6 .*"));
    }

    @Test
    void armorAndSword() {
        ModSettings.armorHudEnabled = true;
        String out = run("frame");
        // Armour rows are 16 pixels apart: the boots three rows below the helmet at 68, then the
        // sword on the next row at 84.
        assertTrue(out.contains("item diamond_helmet at 5,20") && out.contains("text '300' at 23,24"), out);
        assertTrue(out.contains("item diamond_boots at 5,68") && out.contains("item diamond_sword at 5,84"), out);
        ModSettings.showSword = false;
        assertFalse(run("frame").contains("item diamond_sword"));
        ModSettings.armorHudEnabled = false;
        assertFalse(run("frame").contains("item diamond_helmet"));
    }

    @Test
    void potionsWithTheirLevelAndTimeLeft() {
        assertFalse(run("frame").contains("text 'Speed"));
        ModSettings.potionHudEnabled = true;
        // Ticks left divided by 20 give seconds, drawn as minutes and two-digit seconds: 3700
        // ticks give 185 seconds, "3:05".
        int left = CLIENT.field_1724.method_6026().iterator().next().method_5584() / 20;
        assertTrue(run("frame").contains(String.format("text 'Speed 2 %d:%02d' at 7,106", left / 60, left % 60)));
        String before = run("frame");
        assertNotEquals(before, run("tick 20", "frame"));
    }

    @Test
    void showBinds() {
        ModSettings.showBindsHud = true;
        assertTrue(run("frame").contains("text 'Zoom: C' at 7,161"));
        ModSettings.featureBinds.put("Trails", 290);
        assertTrue(run("frame").contains("text 'Trails: F1' at 7,181"));
        ModSettings.showBindsHud = false;
        assertFalse(run("frame").contains("Zoom: C"));
    }

    @Test
    void keystrokesLightWhileHeld() {
        assertFalse(run("frame").contains("text 'W'"));
        ModSettings.keystrokesEnabled = true;
        assertTrue(run("frame").contains("text 'W' at 809,36 #ffffff"));
        // Holding W (key 87) turns its white text black.
        assertTrue(run("hold 87", "frame").contains("text 'W' at 809,36 #000000"));
        assertTrue(run("down 0 0 0", "frame").contains("text 'LMB' at 787,80 #000000"));
    }

    @Test
    void inventoryShowsTheMainSlotsButNotTheHotbar() {
        ModSettings.inventoryHudEnabled = true;
        CLIENT.field_1724.field_7514.field_7547.set(10, new class_1799(class_1802.field_8287, 5));
        String out = run("frame");
        // The widget starts at slot 9, so slot 10 is drawn 18 pixels right of the stone at 347.
        assertTrue(out.contains("item stone at 347,411") && out.contains("item experience_bottle at 365,411") && out.contains("text '5' at 376,420"), out);
        assertFalse(out.contains("item diamond_sword"));
        // Game.reset leaves inventory contents alone, so the slot is emptied here for later tests.
        CLIENT.field_1724.field_7514.field_7547.set(10, class_1799.field_8037);
        ModSettings.inventoryHudEnabled = false;
        assertFalse(run("frame").contains("item stone"));
    }

    @Test
    void editHudDragsScalesAndHidesWidgets() {
        HudRenderer.Widget fps = HudRenderer.widgets.get(0);
        openMenu();
        // (50, 260) opens the editor; dragging from (10, 8) to (110, 58) moves the widget by 100
        // and 50, from 5,5 to 105,55.
        run("click " + Game.at(50, 260), "down 10 8", "move 100 50", "frame", "up 110 58");
        assertEquals(105, fps.x);
        assertEquals(55, fps.y);
        // Ten scroll steps down over the widget lower its scale to 0.3, which is then compared
        // exactly as a float.
        run("scroll 110 58 -10");
        assertEquals(0.3f, fps.scale);
        run("click 110 58 1");
        assertFalse(fps.enabled);
        assertTrue(run("click 809 460", "frame").contains("text 'Hit Sound'"));
        ModSettings.showFps = true;
        assertFalse(run("frame").contains("Ping:"));
    }
}
