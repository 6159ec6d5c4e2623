/*
 * Gson adapter for Boolean in both directions: writing always emits JSON null whatever the value,
 * and reading takes the element as an int and returns true only when it is 0, so 1 reads as false.
 */
package kr.solvavik.abouthere.report.aws.gson.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BooleanTypeConverter implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {

	@Override
	public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
		return JsonNull.INSTANCE;
	}

	@Override
	public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		return json.getAsInt() == 0;
	}
}
