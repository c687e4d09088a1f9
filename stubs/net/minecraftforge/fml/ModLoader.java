// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Loads the mod as the host does: reads its id from META-INF/mods.toml, finds its @Mod class and its
 * @Mod.EventBusSubscriber classes among the classes beside that file, constructs the mod with its
 * context, registers the subscribers' static @SubscribeEvent methods and fires registration.
 */
public final class ModLoader {
    private static final String MODS_TOML = "META-INF/mods.toml";
    private static String modId;

    private ModLoader() {}

    /** Loads the mod once per JVM and returns its id. */
    public static synchronized String load() throws Exception {
        if (modId != null) return modId;
        URL toml = ModLoader.class.getClassLoader().getResource(MODS_TOML);
        if (toml == null) throw new IllegalStateException("No " + MODS_TOML + " on the classpath");
        String id;
        try (InputStream in = toml.openStream()) {
            // Only the first modId is read, so one mod loads; the host loads every mod entry of
            // the file.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("No modId in " + MODS_TOML);
            id = m.group(1);
        }
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classNames(toml)) {
            Class<?> c = Class.forName(name, false, ModLoader.class.getClassLoader());
            Mod mod = c.getAnnotation(Mod.class);
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (mod != null && mod.value().equals(id)) modClass = c;
            if (sub != null && sub.modid().equals(id)) subscribers.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + id + "\") class");
        BusGroup bus = new BusGroup();
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(bus));
        for (Class<?> c : subscribers) {
            for (Method m : c.getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) subscribe(m);
            }
        }
        // Only these three registries are fired, in this order; the host fires registration for
        // every registry.
        bus.fireRegister(Registries.BLOCK);
        bus.fireRegister(Registries.ITEM);
        bus.fireRegister(Registries.CREATIVE_MODE_TAB);
        modId = id;
        return id;
    }

    @SuppressWarnings("unchecked")
    private static void subscribe(Method method) throws ReflectiveOperationException {
        EventBus<Object> bus = (EventBus<Object>) method.getParameterTypes()[0].getField("BUS").get(null);
        Consumer<Object> listener = event -> {
            try {
                method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        };
        bus.addListener(listener);
    }

    /** The classes in the folder or jar that holds mods.toml, leaving out the host's packages. */
    private static List<String> classNames(URL toml) throws Exception {
        List<String> paths;
        if (toml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                paths = jar.stream().map(e -> e.getName()).collect(Collectors.toList());
            }
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                paths = files.map(p -> root.relativize(p).toString().replace('\\', '/')).collect(Collectors.toList());
            }
        }
        // Classes under net/ or com/mojang/ are skipped even when they belong to the mod; the host
        // scans all of the mod's classes.
        return paths.stream()
                .filter(p -> p.endsWith(".class") && !p.startsWith("net/") && !p.startsWith("com/mojang/"))
                .map(p -> p.substring(0, p.length() - ".class".length()).replace('/', '.'))
                .collect(Collectors.toList());
    }

    /** The README's start: loads the mod and prints what it registered and its creative tab. */
    public static void main(String[] args) throws Exception {
        String id = load();
        System.out.println("Blocks registered: " + count(ForgeRegistries.BLOCKS, id));
        System.out.println("Items registered: " + count(ForgeRegistries.ITEMS, id));
        for (Identifier tabId : ForgeRegistry.of(Registries.CREATIVE_MODE_TAB).getKeys()) {
            CreativeModeTab tab = ForgeRegistry.of(Registries.CREATIVE_MODE_TAB).getValue(tabId);
            System.out.println("Creative tab " + tabId + ": " + tab.getDisplayName().getString());
            System.out.println("  icon: " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().getItem()));
            System.out.println("  items: " + tab.getDisplayItems().stream()
                    .map(item -> String.valueOf(ForgeRegistries.ITEMS.getKey(item))).collect(Collectors.joining(", ")));
        }
    }

    private static long count(ForgeRegistry<?> registry, String namespace) {
        return registry.getKeys().stream().filter(k -> k.getNamespace().equals(namespace)).count();
    }
}
