package com.example;

import static com.example.Game.at;
import static com.example.Game.openMenu;
import static com.example.Game.run;
import static org.junit.jupiter.api.Assertions.*;

import com.example.config.ConfigManager;
import com.example.config.ModSettings;
import com.example.gui.HudRenderer;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest {
    @BeforeEach
    void reset() throws Exception {
        Game.reset();
    }

    @Test
    void loadMakesTheSoundFolderAndTheHoldBinds() {
        assertTrue(new File("config/pvpcustomsound").isDirectory());
        // The features come bound by default: Zoom to C (67) and Freelook to V (86).
        assertEquals(67, ModSettings.featureBinds.get("Zoom"));
        assertEquals(86, ModSettings.featureBinds.get("Freelook"));
    }

    @Test
    void rightShiftOpensTheMenuARowClickFlipsItAndClosingSaves() throws Exception {
        String out = openMenu();
        assertTrue(out.contains("screen MyMenu opened") && out.contains("text 'Hit Sound'"), out);
        // Under the defaults the sound is off, so a left click on its row turns it on.
        run("click " + at(120, 25));
        assertTrue(ModSettings.hitSoundEnabled);
        // Right Shift again closes the menu, and closing writes the config file.
        out = run("press 344", "tick 3", "frame");
        assertTrue(out.contains("screen closed"), out);
        assertTrue(Files.readString(Game.CONFIG).contains("\"hitSoundEnabled\": true"));
    }

    @Test
    void settingsPersistAndAnUnreadableFileKeepsTheDefaults() throws Exception {
        ModSettings.autoClickerCps = 17;
        ModSettings.featureBinds.put("Trails", 84);
        ModSettings.waypoints.add(new ModSettings.Waypoint("home", 1, 2, 3));
        ModSettings.zoomActive = true;
        HudRenderer.widgets.get(0).x = 99;
        HudRenderer.widgets.get(0).enabled = false;
        ConfigManager.save();
        // The live zoom state is left out of the saved file.
        assertFalse(Files.readString(Game.CONFIG).contains("zoomActive"));
        ModSettings.autoClickerCps = 3;
        ModSettings.featureBinds.clear();
        ModSettings.waypoints.clear();
        HudRenderer.widgets.get(0).x = 5;
        HudRenderer.widgets.get(0).enabled = true;
        ConfigManager.load();
        assertEquals(17, ModSettings.autoClickerCps);
        assertEquals(84, ModSettings.featureBinds.get("Trails"));
        assertEquals("home", ModSettings.waypoints.get(0).name);
        assertEquals(99, HudRenderer.widgets.get(0).x);
        assertFalse(HudRenderer.widgets.get(0).enabled);

        // A file cut off mid-object cannot be parsed, so load keeps the values already held: 17,
        // not the file's 3.
        Files.writeString(Game.CONFIG, "{\"autoClickerCps\": 3, \"showFps\": ");
        ConfigManager.load();
        assertEquals(17, ModSettings.autoClickerCps);
    }

    @Test
    void aBoundKeyTogglesItsFeatureAndClearDropsEveryBind() {
        boolean before = ModSettings.hitSoundEnabled;
        openMenu();
        // A right click opens the row's options, (400, 15) waits for a key, and H (72) becomes its
        // bind.
        run("click " + at(120, 25) + " 1", "click " + at(400, 15), "press 72");
        assertEquals(72, ModSettings.featureBinds.get("Hit Sound"));
        run("press 256", "tick 3", "frame");
        // The H press that set the bind did not toggle the feature.
        assertEquals(before, ModSettings.hitSoundEnabled);
        run("press 72", "tick");
        assertEquals(!before, ModSettings.hitSoundEnabled);
        // C is Zoom's default bind, yet a press and a tick leave zoomEnabled false.
        run("press 67", "tick");
        assertFalse(ModSettings.zoomEnabled);

        openMenu();
        run("click " + at(50, 50), "click " + at(120, 50) + " 1", "click " + at(400, 15), "press 78", "press 256", "tick 3", "frame");
        boolean armor = ModSettings.armorHudEnabled;
        run("press 78", "tick");
        assertEquals(!armor, ModSettings.armorHudEnabled);

        openMenu();
        // Delete (261) while waiting for a key removes the row's bind.
        run("click " + at(120, 25) + " 1", "click " + at(400, 15), "press 261");
        assertFalse(ModSettings.featureBinds.containsKey("Hit Sound"));
        // (50, 235) clears every bind, the defaults for Zoom and Freelook included.
        run("click " + at(50, 235));
        assertTrue(ModSettings.featureBinds.isEmpty());
    }

    @Test
    void labelsAreRussianWhenTheGameIsInRussian() {
        run("lang ru_ru");
        assertTrue(openMenu().contains("text 'Звук урона'"));
        assertTrue(run("lang en_us", "frame").contains("text 'Hit Sound'"));
    }

    @Test
    void waypointsAreAddedWithANameAndNumbersAndDrawnWhileShown() {
        openMenu();
        run("click " + at(50, 125), "frame", "click " + at(120, 25));
        // The name field is at (115, 56) and x, y, z at (115, 76), (150, 76), (185, 76); typing
        // "1a0" into x gives 10, the letter dropped.
        run("click " + at(115, 56), "type Home", "click " + at(115, 76), "type 1a0", "click " + at(150, 76), "type 64");
        // (230, 76) adds the waypoint.
        run("click " + at(185, 76), "type -5", "click " + at(230, 76));
        assertEquals(1, ModSettings.waypoints.size());
        ModSettings.Waypoint home = ModSettings.waypoints.get(0);
        assertEquals("Home 10 64 -5", home.name + " " + home.x + " " + home.y + " " + home.z);
        // Adding again without retyping the name leaves the list at one waypoint.
        run("click " + at(115, 76), "type 7", "click " + at(150, 76), "type 7", "click " + at(185, 76), "type 7", "click " + at(230, 76));
        assertEquals(1, ModSettings.waypoints.size());
        ModSettings.waypoints.add(new ModSettings.Waypoint("Mine", 0, 60, 0));
        run("press 256", "tick 3");
        String out = run("frame");
        // Each box spans one block from the waypoint's point, drawn red, and is labelled with its
        // name and distance in whole metres.
        assertTrue(out.contains("box (10.00, 64.00, -5.00) to (11.00, 65.00, -4.00) #ff0000") && out.contains("label 'Home (11m)'"), out);
        assertTrue(out.contains("label 'Mine (5m)'"), out);

        openMenu();
        // (135, 100) deletes the first row, Home, so only Mine is drawn after the menu closes.
        run("click " + at(50, 125), "frame", "click " + at(135, 100), "press 256", "tick 3");
        out = run("frame");
        assertFalse(out.contains("Home"), out);
        assertTrue(out.contains("Mine"), out);
        ModSettings.showWaypoints = false;
        assertFalse(run("frame").contains("Mine"));
    }

    @Test
    void aChatBindSendsItsCommandAtMostOnceASecondAndAClickDeletesIt() {
        openMenu();
        run("click " + at(50, 150), "frame", "click " + at(120, 30), "type /spawn", "click " + at(130, 50), "press 74");
        assertEquals("/spawn J", ModSettings.chatBinds.get(0).command + " " + ModSettings.chatBinds.get(0).keyName);
        run("press 256", "tick 3", "frame");
        assertTrue(run("press 74", "tick").contains("chat sent: /spawn"));
        // A second press one tick later, inside the same second, sends nothing.
        assertFalse(run("press 74", "tick").contains("chat sent"));
        openMenu();
        run("click " + at(50, 150), "click " + at(150, 75));
        assertTrue(ModSettings.chatBinds.isEmpty());
    }
}
