// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraftforge.eventbus.api.bus;

import java.util.function.Predicate;

/** A bus whose listeners may return true to cancel the event. */
public class CancellableEventBus<E> extends EventBus<E> {
    public void addListener(Predicate<E> listener) { listeners.add(listener); }
}
