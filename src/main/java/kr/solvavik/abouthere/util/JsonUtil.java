package kr.solvavik.abouthere.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * The one Gson of the older screens; dates (DateTime) are read and written as ISO text.
 */
public class JsonUtil {

    private static Gson instance;

    public static synchronized Gson getInstance() {
        if (instance == null) {
            instance = new GsonBuilder().registerTypeAdapter(DateTime.class, new TypeAdapter<DateTime>() {
                @Override
                public void write(JsonWriter out, DateTime value) throws IOException {
                    if (value == null) out.nullValue(); else out.value(value.toString());
                }

                @Override
                public DateTime read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return DateTime.parse(in.nextString());
                }
            }).create();
        }
        return instance;
    }

    /** The given object (a bean or the map Gson read it as) as an object of the class, through its JSON form. */
    public static <T> T getClassObjFromObject(Object object, Class<T> type) {
        Gson gson = getInstance();
        return gson.fromJson(gson.toJsonTree(object), type);
    }
}
