// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import net.minecraft.util.GsonHelper;

/** Plain text, or a translation key resolved through assets/&lt;ns&gt;/lang/en_us.json. */
public record Component(String text, boolean translatable) {
    private static final Map<String, JsonObject> LANG = new HashMap<>();

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    /** The text; a key whose namespace (its second dotted part) has no line for it shows itself. */
    public String getString() {
        if (!translatable) return text;
        String[] parts = text.split("\\.");
        if (parts.length < 2) return text;
        JsonObject lang = LANG.computeIfAbsent(parts[1],
                ns -> GsonHelper.parseResource("assets/" + ns + "/lang/en_us.json"));
        return lang != null && lang.has(text) ? lang.get(text).getAsString() : text;
    }
}
