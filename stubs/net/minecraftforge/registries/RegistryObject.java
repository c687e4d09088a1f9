// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraftforge.registries;

/** A value that exists once its registry event has fired. */
public final class RegistryObject<T> {
    private final String name;
    private T value;

    RegistryObject(String name) { this.name = name; }

    void set(T value) { this.value = value; }

    public T get() {
        if (value == null) throw new IllegalStateException("Not registered yet: " + name);
        return value;
    }
}
