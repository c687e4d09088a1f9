// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.GsonHelper;

public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds,
                          int comparatorOutput) {
    /** Reads the song from data/&lt;ns&gt;/jukebox_song/&lt;path&gt;.json; null when it is not shipped. */
    public static JukeboxSong load(ResourceKey<JukeboxSong> key) {
        JsonObject json = GsonHelper.parseResource("data/" + key.location().getNamespace()
                + "/jukebox_song/" + key.location().getPath() + ".json");
        if (json == null) return null;
        return new JukeboxSong(new Holder<>(new SoundEvent(Identifier.parse(json.get("sound_event").getAsString()))),
                Component.translatable(json.getAsJsonObject("description").get("translate").getAsString()),
                json.get("length_in_seconds").getAsFloat(), json.get("comparator_output").getAsInt());
    }
}
