/*
 * Gson serializer for Integer that logs the declared type and the context through Logger2 on each
 * call, then writes negatives as JSON null; unlike the Double, Float and Long converters, 0 stays
 * a number.
 */
package kr.solvavik.abouthere.report.aws.gson.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kr.solvavik.abouthere.util.Logger2;

public class IntegerTypeConverter implements JsonSerializer<Integer> {
    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
		Logger2.log(typeOfSrc.toString() + " / " + context.toString());

		if (src < 0) {
			return JsonNull.INSTANCE;
		}

		return new JsonPrimitive(src);
    }
}
