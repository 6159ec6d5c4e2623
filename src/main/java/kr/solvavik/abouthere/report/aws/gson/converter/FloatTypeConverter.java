/*
 * Gson serializer for Float that writes zero and negative values as JSON null and positive ones as
 * numbers, so 0f and -3f become null while 1.5f stays 1.5.
 */
package kr.solvavik.abouthere.report.aws.gson.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class FloatTypeConverter implements JsonSerializer<Float> {
    @Override
    public JsonElement serialize(Float src, Type typeOfSrc, JsonSerializationContext context) {
        if (src <= 0f) {
			return JsonNull.INSTANCE;
		} else {
        	return new JsonPrimitive(src);
		}
    }
}
