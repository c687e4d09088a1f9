// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class GsonHelper {
    private GsonHelper() {}

    /** Reads a JSON object from the classpath, or null when there is no such resource. */
    public static JsonObject parseResource(String path) {
        InputStream in = GsonHelper.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
