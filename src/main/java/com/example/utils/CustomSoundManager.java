/*
 * Keeps a folder of .wav files under the Fabric config directory and plays the one chosen in
 * ModSettings.customSoundName. init creates the folder and scans it. checkUpdate rescans when the
 * folder's modification time changes, and scanSounds keeps the setting pointing at a listed file,
 * or empty. playSound reads that shared setting, so it depends on an earlier scan.
 */
package com.example.utils;

import com.example.config.ModSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_156;

public class CustomSoundManager {

    public static final File SOUND_DIR = new File(FabricLoader.getInstance().getConfigDir().toFile(), "pvpcustomsound");
    public static List<String> availableSounds = new ArrayList<>();
    
    /**
     * Starts at 0, so the first checkUpdate that finds the folder normally triggers a rescan.
     */
    private static long lastModifiedDir = 0;
    private static long lastCheckTime = 0;

    public static void init() {
        if (!SOUND_DIR.exists()) {
            SOUND_DIR.mkdirs();
        }
        scanSounds();
    }

    /**
     * Kiểm tra xem folder có file mới không
     * Chỉ quét mỗi 500ms
     */
    public static void checkUpdate() {
        long now = System.currentTimeMillis();
        // With lastCheckTime at 0, the first call always passes; later calls within 500 ms of the
        // last check do nothing.
        if (now - lastCheckTime > 500) {
            lastCheckTime = now;
            if (SOUND_DIR.exists()) {
                long currentModified = SOUND_DIR.lastModified();
                // Nếu thời gian sửa đổi folder thay đổi -> Có file mới/xóa/sửa
                if (currentModified != lastModifiedDir) {
                    lastModifiedDir = currentModified;
                    scanSounds();
                }
            }
        }
    }

    public static void scanSounds() {
        // The list is rebuilt from scratch each time, so deleted files disappear from it.
        availableSounds.clear();
        if (SOUND_DIR.exists()) {
            // The match is case-insensitive, so "A.WAV" is listed too; order follows listFiles,
            // which is unspecified.
            File[] files = SOUND_DIR.listFiles((dir, name) -> name.toLowerCase().endsWith(".wav"));
            if (files != null) {
                for (File f : files) {
                    availableSounds.add(f.getName());
                }
            }
        }
        // Auto select file đầu tiên nếu chưa chọn hoặc file chọn bị xóa
        if (!availableSounds.contains(ModSettings.customSoundName) && !availableSounds.isEmpty()) {
            ModSettings.customSoundName = availableSounds.get(0);
        } else if (availableSounds.isEmpty()) {
            ModSettings.customSoundName = "";
        }
    }

    public static void openFolder() {
        try {
            if (!SOUND_DIR.exists()) {
                SOUND_DIR.mkdirs();
            }
            // Any exception here is only printed.
            class_156.method_668().method_672(SOUND_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playSound() {
        if (ModSettings.customSoundName.isEmpty()) {
            return;
        }
        
        File soundFile = new File(SOUND_DIR, ModSettings.customSoundName);
        if (!soundFile.exists()) return;

        // Each call starts its own thread, so the caller never waits on decoding or playback.
        new Thread(() -> {
            try (AudioInputStream audioIn = AudioSystem.getAudioInputStream(soundFile)) {
                Clip clip = AudioSystem.getClip();
                clip.open(audioIn);
                // Closing on STOP releases the line once playback ends.
                clip.addLineListener(e -> { if (e.getType() == LineEvent.Type.STOP) clip.close(); });

                FloatControl gainControl = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
                gainControl.setValue(-5.0f); // Volume chuẩn

                clip.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
