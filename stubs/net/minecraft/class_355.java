// Stand-in for Minecraft's PlayerListHud: each entry's name and latency icon, while Tab is held.
package net.minecraft;

public class class_355 extends class_332 {
    private final class_310 client;

    public class_355(class_310 client) {
        this.client = client;
    }

    public void render(class_4587 matrices, int scaledWindowWidth) {
        int x = scaledWindowWidth / 2 - 60, y = 10;
        for (class_640 entry : client.method_1562().method_2880()) {
            method_25294(matrices, x, y, x + 120, y + 8, 0x20FFFFFF);
            client.field_1772.method_30881(matrices, getPlayerName(entry), x, y, 0xFFFFFF);
            renderLatencyIcon(matrices, 120, x, y, entry);
            y += 9;
        }
    }

    public class_2561 getPlayerName(class_640 entry) {
        return new class_2585(entry.method_2966().getName());
    }

    protected void renderLatencyIcon(class_4587 matrices, int width, int x, int y, class_640 entry) {
        int ping = entry.method_2959(), bars = ping < 0 ? 0 : ping < 150 ? 5 : ping < 300 ? 4 : ping < 600 ? 3 : ping < 1000 ? 2 : 1;
        // Draws one green box at any ping and prints the bar count; Minecraft draws an icon picked
        // by the ping.
        method_25294(matrices, x + width - 11, y, x + width - 1, y + 8, 0xFF00AA00);
        System.out.println("latency icon " + bars + " bars");
    }
}
