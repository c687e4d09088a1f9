// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;

/** Entries queued by name and created, in order, when the registry's registration fires. */
public final class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> suppliers = new LinkedHashMap<>();
    private final Map<String, RegistryObject<T>> objects = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return create(ForgeRegistry.of(key), modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Forge throws on entries added after its registry event fired; this stub queues them, and
        // they are never created.
        if (suppliers.putIfAbsent(name, supplier) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        RegistryObject<T> object = new RegistryObject<>(modid + ":" + name);
        objects.put(name, object);
        return (RegistryObject<I>) object;
    }

    public ResourceKey<T> key(String name) {
        return ResourceKey.create(registry.key(), Identifier.fromNamespaceAndPath(modid, name));
    }

    /**
     * Forge rejects a second call; this stub adds another registration each time.
     */
    public void register(BusGroup bus) {
        bus.addRegistration(registry.key(), () -> suppliers.forEach((name, supplier) -> {
            T value = supplier.get();
            registry.register(Identifier.fromNamespaceAndPath(modid, name), value);
            objects.get(name).set(value);
        }));
    }
}
