/*
 * Gson serializer for Double that writes zero and negative values as JSON null and positive ones
 * as numbers, so 0.0 and -1.5 become null while 2.5 stays 2.5.
 */
package kr.solvavik.abouthere.report.aws.gson.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DoubleTypeConverter implements JsonSerializer<Double> {
    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        if (src <= 0f) {
			return JsonNull.INSTANCE;
		} else {
        	return new JsonPrimitive(src);
		}
    }
}
