/*
 * Gson serializer that writes a Joda DateTime as a JSON string formatted by
 * DateFormats.YYYY_MM_DD_API; it has no deserializer, so it affects writing only.
 */
package kr.solvavik.abouthere.report.aws.gson.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kr.solvavik.abouthere.util.DateFormats;

import org.joda.time.DateTime;

public class AwsDateTimeTypeConverter implements JsonSerializer<DateTime> {
    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context)
    {
        return new JsonPrimitive(DateFormats.YYYY_MM_DD_API.print(src));
    }
}
