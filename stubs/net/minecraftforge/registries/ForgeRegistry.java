// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Values by id and ids by value; unknown either way gives null. */
public final class ForgeRegistry<T> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> values = new LinkedHashMap<>();
    private final Map<T, Identifier> keys = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (ForgeRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public void register(Identifier id, T value) {
        if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        keys.put(value, id);
    }

    public Identifier getKey(T value) { return keys.get(value); }
    /**
     * For a defaulted registry such as blocks, Forge gives the default value for an unknown id,
     * not null as this stub does.
     */
    public T getValue(Identifier id) { return values.get(id); }
    public Set<Identifier> getKeys() { return values.keySet(); }
}
