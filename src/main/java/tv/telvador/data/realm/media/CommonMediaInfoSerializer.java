/*
 * Gson serializer that turns a CommonMediaInfo into a small JSON object with four keys, mediaId,
 * cover, name and singer, read through the getters. Every other field is left out of the output.
 */
package tv.telvador.data.realm.media;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * CommonMediaInfo 序列化器
 */
public class CommonMediaInfoSerializer implements JsonSerializer<CommonMediaInfo> {
    @Override
    public JsonElement serialize(CommonMediaInfo src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jo = new JsonObject();
        jo.addProperty("mediaId", src.getMediaId());
        jo.addProperty("cover", src.getCoverUrl());
        jo.addProperty("name", src.getVideoName());
        jo.addProperty("singer", src.getArtist());
        return jo;
    }
}
