// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** The listeners of one event class, called in the order they were added. */
public class EventBus<E> {
    protected final List<Predicate<E>> listeners = new ArrayList<>();

    public void addListener(Consumer<E> listener) {
        listeners.add(event -> {
            listener.accept(event);
            return false;
        });
    }

    /** Calls every listener; true when one of them returned true (cancelled the event). */
    public boolean post(E event) {
        boolean cancelled = false;
        for (Predicate<E> listener : listeners) cancelled |= listener.test(event);
        return cancelled;
    }
}
