package com.example;

import static com.example.Game.at;
import static com.example.Game.openMenu;
import static com.example.Game.run;
import static org.junit.jupiter.api.Assertions.*;

import com.example.config.ModSettings;
import com.example.utils.CustomSoundManager;

import java.io.ByteArrayInputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HitSoundTest {
    @BeforeEach
    void reset() throws Exception {
        Game.reset();
        // Every test writes into the one shared folder, so WAVs left by earlier tests are removed
        // first.
        for (File f : CustomSoundManager.SOUND_DIR.listFiles()) f.delete();
        // The saved defaults have the sound off (MenuTest's row click turns it on), so it is
        // switched on after Game.reset.
        ModSettings.hitSoundEnabled = true;
    }

    private static File wav(String name) throws Exception {
        File file = new File(CustomSoundManager.SOUND_DIR, name);
        // 4410 frames of 16-bit mono silence at 22050 Hz make 8820 bytes, a fifth of a second, in
        // exactly the format the custom-mode test expects to see played.
        AudioInputStream in = new AudioInputStream(new ByteArrayInputStream(new byte[4410 * 2]), new AudioFormat(22050, 16, 1, true, false), 4410);
        AudioSystem.write(in, AudioFileFormat.Type.WAVE, file);
        return file;
    }

    @Test
    void anvilAndExpModesPlayTheirSoundsWithHitParticles() {
        String out = run("click 0 0", "tick");
        assertTrue(out.contains("sound block.anvil.land volume 1.0 pitch 1.0") && out.contains("particle crit at (0.50, 65.00, 3.50)"), out);
        ModSettings.hitSoundMode = "EXP";
        assertTrue(run("click 0 0", "tick").contains("sound entity.experience_orb.pickup"));
        ModSettings.hitSoundEnabled = false;
        assertFalse(run("click 0 0", "tick").contains("sound"));
    }

    @Test
    void customModePlaysTheChosenWavThroughTheSoundDevice() throws Exception {
        File hit = wav("hit.wav");
        CustomSoundManager.scanSounds();
        ModSettings.hitSoundMode = "CUSTOM";
        // Forty ticks, two seconds at 20 ticks per second, leave the 0.2-second clip time to play
        // through and be closed.
        String out = run("click 0 0", "tick 40");
        assertTrue(out.contains("played 4410 frames of PCM_SIGNED 22050.0 Hz, 16 bit, mono, 2 bytes/frame, little-endian at -5.0 dB"), out);
        // The clip and the file are let go once it has played.
        assertTrue(out.contains("clip closed"), out);
        // On Linux, /proc/self/fd lists the process's open descriptors; none may resolve to the
        // WAV, so its file handle has been released.
        for (File fd : new File("/proc/self/fd").listFiles()) assertNotEquals(hit.getCanonicalPath(), fd.getCanonicalPath());
    }

    @Test
    void critOnlySkipsHitsThatAreNotCrits() {
        ModSettings.onlyCrit = true;
        assertFalse(run("click 0 0", "tick").contains("sound"));
        // Holding space (GLFW key 32) for seven ticks before the click makes the hit a crit, so
        // this time the sound plays.
        assertTrue(run("hold 32", "tick 7", "click 0 0", "tick").contains("sound block.anvil.land"));
        run("release 32", "tick 10");
    }

    @Test
    void theFolderIsRescannedAndTheSelectionFallsBackWhenItsFileGoes() throws Exception {
        wav("a.wav");
        openMenu();
        run("click " + at(120, 25) + " 1", "click " + at(400, 50), "click " + at(400, 50));
        assertTrue(run("frame").contains("text 'a' at"));
        File b = wav("b.wav");
        assertTrue(run("tick 11", "frame").contains("text 'b' at"));
        // List rows start at y 95, 13 apart, and +6 aims at a row's middle: index 1 gives 95 + 13
        // + 6 = 114, screen y 214.
        run("click " + at(400, 95 + 13 * CustomSoundManager.availableSounds.indexOf("b.wav") + 6));
        assertEquals("b.wav", ModSettings.customSoundName);
        b.delete();
        run("tick 11", "frame");
        // With b.wav deleted, the next rescan sets the selection back to a.wav, the only file
        // left.
        assertEquals("a.wav", ModSettings.customSoundName);
        assertTrue(run("click " + at(400, 72)).contains("open folder " + CustomSoundManager.SOUND_DIR.getAbsolutePath()));
    }
}
