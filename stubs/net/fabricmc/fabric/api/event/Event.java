// Stand-in for Fabric API's event: listeners registered in order, called by the stand-in game.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Calls each listener, as the event's invoker does. */
    public void invoke(Consumer<T> call) {
        listeners.forEach(call);
    }
}
