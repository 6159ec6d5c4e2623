/*
 * Gson serializer for Long that writes zero and negative values as JSON null and positive ones as
 * numbers, so 0L becomes null while 15L stays 15.
 */
package kr.solvavik.abouthere.report.aws.gson.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class LongTypeConverter implements JsonSerializer<Long> {
    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        if (src <= 0) {
			return JsonNull.INSTANCE;
		} else {
        	return new JsonPrimitive(src);
		}
    }
}
