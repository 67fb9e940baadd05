// Stand-in for Minecraft's client main: builds the client and plays the commands read from
// standard input, one a line (see README.md).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.class_310;

public class Main {
    /** Keys pressed with "press": they go up after the next tick. */
    private static final Set<Integer> PRESSED = new HashSet<>();

    /**
     * Launch arguments are ignored; commands come from standard input until it ends or a line
     * reads quit, and one failing command only prints an error.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.isBlank()) continue;
            try {
                run(client, line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        System.exit(0);
    }

    public static void run(class_310 client, String line) throws IOException, InterruptedException {
        String[] a = line.trim().split("\\s+");
        switch (a[0]) {
            case "press" -> {
                PRESSED.add(Integer.parseInt(a[1]));
                client.key(Integer.parseInt(a[1]), true);
            }
            case "hold" -> client.key(Integer.parseInt(a[1]), true);
            case "release" -> client.key(Integer.parseInt(a[1]), false);
            case "down", "up", "click" -> {
                int button = a.length > 3 ? Integer.parseInt(a[3]) : 0;
                if (!a[0].equals("up")) client.mouseButton(Double.parseDouble(a[1]), Double.parseDouble(a[2]), button, true);
                if (!a[0].equals("down")) client.mouseButton(Double.parseDouble(a[1]), Double.parseDouble(a[2]), button, false);
            }
            case "scroll" -> {
                client.mouseX = Double.parseDouble(a[1]);
                client.mouseY = Double.parseDouble(a[2]);
                if (client.field_1755 != null) client.field_1755.method_25401(client.mouseX, client.mouseY, Double.parseDouble(a[3]));
            }
            case "type" -> {
                for (char c : line.trim().substring(4).trim().toCharArray()) if (client.field_1755 != null) client.field_1755.method_25400(c, 0);
            }
            case "move" -> client.mouseMove(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    client.tick();
                    for (int key : PRESSED) client.key(key, false);
                    PRESSED.clear();
                    Thread.sleep(50);
                }
            }
            case "frame" -> {
                var image = client.field_1773.render(0f);
                if (a.length > 1) ImageIO.write(image, "png", new File(a[1]));
            }
            case "lang" -> client.field_1690.field_1883 = a[1];
            default -> System.out.println("unknown command: " + line);
        }
    }
}
