// Stand-in for Minecraft's ClientPlayNetworkHandler: the server's player list.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class class_634 {
    /**
     * No packets fill this list, unlike Minecraft's.
     */
    private final List<class_640> players = new ArrayList<>();

    public Collection<class_640> method_2880() {
        return players;
    }

    public class_640 method_2871(UUID id) {
        for (class_640 e : players) if (e.method_2966().getId().equals(id)) return e;
        return null;
    }
}
