// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

/** The mod's bus: registration listeners per registry, fired by the loader. */
public class BusGroup {
    private final Map<ResourceKey<?>, List<Runnable>> registration = new HashMap<>();

    public void addRegistration(ResourceKey<?> registry, Runnable listener) {
        registration.computeIfAbsent(registry, k -> new ArrayList<>()).add(listener);
    }

    public void fireRegister(ResourceKey<?> registry) {
        registration.getOrDefault(registry, List.of()).forEach(Runnable::run);
    }
}
