/*
 * Drives the mod through the Game harness. Each test sets ModSettings fields directly, feeds
 * scripted inputs, ticks and frames to run, then checks the returned text log, a pixel of
 * Game.image(), or state in CLIENT. Game.reset is called before each test. The expected numbers,
 * names and positions come from the harness's world, which holds a Zombie, a TNT entity and
 * players named Player and Steve.
 */
package com.example;

import static com.example.Game.CLIENT;
import static com.example.Game.at;
import static com.example.Game.openMenu;
import static com.example.Game.run;
import static org.junit.jupiter.api.Assertions.*;

import com.example.config.ModSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_640;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FeaturesTest {
    @BeforeEach
    void reset() throws Exception {
        Game.reset();
    }

    /**
     * A limit of -1 keeps trailing empty pieces, so a match at the very end still counts: "a\nb\n"
     * split on "\n" gives 3 pieces, so the count is 2. Pattern.quote makes characters such as (
     * and # literal.
     */
    private static int count(String out, String line) {
        return out.split(Pattern.quote(line), -1).length - 1;
    }

    @Test
    void toggleSprintSprintsWhileForwardIsHeld() {
        ModSettings.toggleSprintEnabled = true;
        assertTrue(run("hold 87", "tick").contains("sprinting"));
        assertTrue(CLIENT.field_1724.method_5624());
        // Wrapping the word in newlines matches only a log line that reads exactly sprinting.
        assertFalse(run("hold 340", "tick").contains("\nsprinting\n"));
    }

    @Test
    void fullBrightRaisesGammaAndGivesItBackWhenOff() {
        ModSettings.fullBrightEnabled = true;
        run("tick");
        // field_1840 must be 100.0 while full bright is on and 1.0 after it is switched off.
        assertEquals(100.0, CLIENT.field_1690.field_1840);
        ModSettings.fullBrightEnabled = false;
        run("tick");
        assertEquals(1.0, CLIENT.field_1690.field_1840);
    }

    @Test
    void trailsSpawnAColouredParticleOnlyWhileMoving() {
        ModSettings.trailEnabled = true;
        // Hue 1/3 is pure green, which the particle args (0.000, 1.000, 0.000) expect.
        ModSettings.clientHue = 1 / 3f;
        assertTrue(run("hold 87", "tick").contains("particle entity_effect at (0.50, 65.00, "));
        assertTrue(run("tick").contains("args (0.000, 1.000, 0.000)"));
        assertFalse(run("release 87", "tick", "tick").contains("particle"));
    }

    @Test
    void autoClickerClicksAtItsRateAndNeverOverAScreen() {
        ModSettings.autoClickerEnabled = true;
        int clicks = count(run("tick 20"), "attack Zombie");
        // 20 ticks make one second, so about 10 attacks are due, and the range allows 8 to 14.
        assertTrue(clicks >= 8 && clicks <= 14, "clicks: " + clicks);
        ModSettings.autoClickerButton = 1;
        assertTrue(run("tick 4").contains("use diamond_sword"));
        openMenu();
        // Once openMenu has run, no use line may appear over 10 ticks.
        assertFalse(run("tick 10").contains("use "));
    }

    @Test
    void fastExpThrowsABottleEachDelayAndOtherItemsKeepFourTicks() {
        ModSettings.fastExpEnabled = true;
        ModSettings.fastExpDelay = 2;
        run("press 50", "tick");
        // Delay 2 must give 4 bottle uses in 7 ticks; the next step expects only 2 sword uses in
        // the same span.
        assertEquals(4, count(run("down 0 0 1", "tick 7"), "use experience_bottle"));
        run("up 0 0 1", "press 49", "tick", "down 0 0 1");
        assertEquals(2, count(run("tick 7"), "use diamond_sword"));
    }

    @Test
    void visualDayAndNoWeather() {
        ModSettings.visualDay = true;
        ModSettings.noWeatherEnabled = true;
        assertTrue(run("frame").contains("time of day 6000, rain 0.0, thunder 0.0"));
        ModSettings.visualDay = false;
        ModSettings.noWeatherEnabled = false;
        // With both switches off, the forced line must be absent.
        assertFalse(run("frame").contains("time of day 6000, rain 1.0, thunder 1.0"));
    }

    @Test
    void blockOutlineTakesTheClientColour() {
        // A block outline logs its 12 edges with their colour: 12 in #000000 by default, then 12
        // in #0000ff for hue 2/3 and none left in black.
        assertEquals(12, count(run("frame"), ") #000000"));
        ModSettings.customBlockOutlineEnabled = true;
        ModSettings.clientHue = 2 / 3f;
        String out = run("frame");
        assertEquals(12, count(out, ") #0000ff"));
        assertEquals(0, count(out, ") #000000"));
    }

    @Test
    void customCrosshairIsDrawnFromItsSettingsAndThePreviewFollowsTheSliders() {
        int centre = 427, middle = 240;
        assertEquals(0xFFFFFFFF, Game.image().getRGB(centre, middle));
        ModSettings.customCrosshairEnabled = true;
        ModSettings.crosshairDot = true;
        assertEquals(0xFFFF0000, Game.image().getRGB(centre, middle));
        // With gap 3 and length 5, the pixel 8 left of centre lies on the arm; with the outline
        // on, the pixel 9 left is black.
        assertEquals(0xFFFF0000, Game.image().getRGB(centre - 3 - 5, middle));
        ModSettings.crosshairDot = false;
        ModSettings.crosshairOutline = true;
        assertEquals(0xFF000000, Game.image().getRGB(centre - 3 - 6, middle));
        assertNotEquals(0xFFFF0000, Game.image().getRGB(centre, middle));
        // With field_1842 set, the red arm pixel 4 left of centre must not be drawn.
        CLIENT.field_1690.field_1842 = true;
        assertNotEquals(0xFFFF0000, Game.image().getRGB(centre - 4, middle));
        CLIENT.field_1690.field_1842 = false;

        openMenu();
        run("click " + at(50, 50), "click " + at(120, 175) + " 1", "click " + at(405, 97));
        // The menu clicks in the line above leave crosshairLength at 10.5.
        assertEquals(10.5f, ModSettings.crosshairLength, 0.01f);
        assertEquals(0xFFFF0000, Game.image().getRGB(355 + 50 + 252 - 3 - 10, 220 + 100));
    }

    @Test
    void customViewModelMovesAndScalesTheHandItemAndResets() {
        assertTrue(run("frame").contains("right hand diamond_sword at (0.56, -0.52, -0.72) scale 1.00"));
        ModSettings.customViewModelEnabled = true;
        ModSettings.viewModelX = 0.5f;
        ModSettings.viewModelZ = -1;
        ModSettings.viewModelScale = 2;
        String out = run("frame");
        // X moves by 0.5, Z by -1, and scale doubles: 0.56 + 0.5 = 1.06 and -0.72 - 1 = -1.72,
        // while the left hand mirrors X to -1.06.
        assertTrue(out.contains("right hand diamond_sword at (1.06, -0.52, -1.72) scale 2.00"), out);
        assertTrue(out.contains("left hand air at (-1.06, -0.52, -1.72) scale 2.00"), out);
        openMenu();
        // These menu clicks must reset viewModelX to 0 and viewModelScale to 1.
        run("click " + at(120, 175) + " 1", "click " + at(400, 185));
        assertEquals(0, ModSettings.viewModelX);
        assertEquals(1, ModSettings.viewModelScale);
    }

    @Test
    void tabListShowsTheOwnNameInAquaAndPingsInTheirColours() {
        // skip(1) takes the second entry, whose latency the loop below changes and whose row is
        // checked at y 19.
        class_640 other = CLIENT.method_1562().method_2880().stream().skip(1).findFirst().orElseThrow();
        String out = run("hold 258", "frame");
        assertTrue(out.contains("text 'Player' at 367,10 #55ffff") && out.contains("text 'Steve' at 367,19 #ffffff"), out);
        assertTrue(out.contains("text '42' at 473,10 #55ff55") && out.contains("text '180' at 467,19 #ffff55"), out);
        // Ping colour boundaries: 150 stays 0x55FF55, 151 to 299 give 0xFFFF55, and 300 and -1
        // give 0xFF5555.
        int[][] pings = {{150, 0x55FF55}, {151, 0xFFFF55}, {299, 0xFFFF55}, {300, 0xFF5555}, {-1, 0xFF5555}};
        for (int[] ping : pings) {
            other.latency = ping[0];
            assertTrue(run("frame").contains(String.format("text '%d' at ", ping[0])) && run("frame").contains(String.format(",19 #%06x", ping[1])), "ping " + ping[0]);
        }
        other.latency = 180;
    }

    @Test
    void zoomQuartersTheFieldOfViewWhileHeld() {
        // Holding the key before zoomEnabled is set leaves fov at 70.0; once the switch is on, the
        // held key gives 70 / 4 = 17.5.
        assertTrue(run("hold 67", "tick", "frame").contains("fov 70.0"));
        ModSettings.zoomEnabled = true;
        assertTrue(run("tick", "frame").contains("fov 17.5"));
        assertTrue(run("release 67", "tick", "frame").contains("fov 70.0"));
    }

    @Test
    void freelookTurnsTheCameraButNotThePlayer() {
        ModSettings.freelookEnabled = true;
        String out = run("hold 86", "tick", "move 200 -800", "frame");
        // A move of 200, -800 at 0.15 per unit gives camera yaw 30 and a pitch of -120 clamped to
        // -90, while the player's angles stay at 0.
        assertTrue(out.contains("third person, camera at (0.50, 61.62, 0.50) yaw 30.0 pitch -90.0, player yaw 0.0 pitch 0.0"), out);
        out = run("release 86", "tick", "frame");
        assertTrue(out.contains("first person, camera at (0.50, 65.62, 0.50) yaw 0.0 pitch 0.0, player yaw 0.0"), out);
    }

    @Test
    void antiDropKeepsTheStacksOfMarkedSlots() {
        ModSettings.antiDropEnabled = true;
        ModSettings.antiDropSlots[0] = true;
        // Slot 0 is marked, so nothing drops after key 49; after key 50, the selection is unmarked
        // and one bottle drops.
        assertFalse(run("press 49", "tick", "press 81", "tick").contains("dropped"));
        assertTrue(run("press 50", "tick", "press 81", "tick").contains("dropped 1 experience_bottle"));
    }

    @Test
    void tntTimerShowsTheFuseLeftInSeconds() {
        class_1541 tnt = (class_1541) CLIENT.field_1687.entities.stream().filter(e -> e instanceof class_1541).findFirst().orElseThrow();
        assertFalse(run("frame").contains("label"));
        ModSettings.tntTimerEnabled = true;
        // The expected label is built the same way as in TntTimerMixin, from the entity's current
        // method_6969.
        assertTrue(run("frame").contains(String.format("label '%.1f' at (3.50, 65.48, 3.50)", tnt.method_6969() / 20f)));
    }

    @Test
    void hitGlowMakesAnEntityHitInTheLastSecondGlow() {
        ModSettings.hitGlowEnabled = true;
        assertFalse(run("frame").contains("glowing"));
        assertTrue(run("click 0 0", "tick", "frame").contains("entity Zombie at (0.50, 64.00, 3.50) glowing"));
        assertFalse(run("tick 41", "frame").contains("glowing"));
        ModSettings.hitGlowEnabled = false;
        // With hitGlowEnabled off, a fresh hit must show no glow.
        assertFalse(run("click 0 0", "tick", "frame").contains("glowing"));
    }

    @Test
    void skyColourLowFireCustomHitboxAndHideVanillaPotions() {
        String out = run("hold 292", "press 66", "release 292", "frame");
        // The baseline frame, before any switch is on: fire at y 0.00, the game's effect icon, and
        // white.
        assertTrue(out.contains("fire overlay at y 0.00") && out.contains("effect icon Speed") && out.contains("#ffffff"), out);
        ModSettings.skyColorEnabled = true;
        ModSettings.lowFireEnabled = true;
        ModSettings.customHitboxEnabled = true;
        ModSettings.hideVanillaPotions = true;
        ModSettings.clientHue = 2 / 3f;
        out = run("frame");
        // hideVanillaPotions alone keeps the effect icon, because HideVanillaPotionsMixin also
        // needs potionHudEnabled; the line after this one sets it and expects the icon gone.
        assertTrue(out.contains("sky #0000ff") && out.contains("fire overlay at y -0.30") && out.contains("effect icon Speed"), out);
        // The box appears in world coordinates and in the blue of hue 2/3.
        assertTrue(out.contains("box (0.20, 64.00, 3.20) to (0.80, 65.95, 3.80) #0000ff"), out);
        ModSettings.potionHudEnabled = true;
        assertFalse(run("frame").contains("effect icon"));
    }
}
