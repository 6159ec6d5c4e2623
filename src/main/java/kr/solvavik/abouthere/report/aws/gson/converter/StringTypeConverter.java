/*
 * Gson serializer for String that writes null and the empty string as JSON null, and every other
 * string, including whitespace-only ones, as a JSON string.
 */
package kr.solvavik.abouthere.report.aws.gson.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringTypeConverter implements JsonSerializer<String> {
    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        if (src != null && src.length() > 0) {
			return new JsonPrimitive(src);
		} else {
        	return JsonNull.INSTANCE;
		}
    }
}
