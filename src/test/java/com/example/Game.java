package com.example;

import com.example.config.ConfigManager;
import com.example.config.ModSettings;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.client.main.Main;

/** The stand-in game with the mod loaded, started once, driven by the start's own commands. */
public final class Game {
    public static final Path CONFIG = Path.of("config", "testmod.json");
    public static final class_310 CLIENT;
    private static final String DEFAULTS;

    static {
        try {
            Files.deleteIfExists(CONFIG);
            CLIENT = new class_310();
            ConfigManager.save();
            DEFAULTS = Files.readString(CONFIG);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Runs the commands as the start reads them, and gives what they printed. */
    public static String run(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String command : commands) Main.run(CLIENT, command);
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** The screen point of a point of the menu (drawn at scale 1, centred). */
    public static String at(int x, int y) {
        return (x + 252) + " " + (y + 100);
    }

    public static String openMenu() {
        return run("press 344", "tick 3", "frame");
    }

    /** Renders a frame and gives its 2D image. */
    public static BufferedImage image() {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new ByteArrayOutputStream()));
        try {
            return CLIENT.field_1773.render(0);
        } finally {
            System.setOut(out);
        }
    }

    /** Back to a fresh start's settings, with no screen open and no key held. */
    public static void reset() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new ByteArrayOutputStream()));
        CLIENT.method_1507(null);
        for (int key : new ArrayList<>(class_3675.HELD)) CLIENT.key(key, false);
        CLIENT.mouseButton(0, 0, 0, false);
        CLIENT.mouseButton(0, 0, 1, false);
        CLIENT.entityRenderDispatcher.method_3955(false);
        CLIENT.field_1690.field_1883 = "en_us";
        CLIENT.field_1724.field_7514.field_7545 = 0;
        Files.writeString(CONFIG, DEFAULTS);
        ConfigManager.load();
        ModSettings.hitEntities.clear();
        System.setOut(out);
        run("tick");
    }

}
