/*
 * Gson serializer for raw List that writes an empty list as JSON null and otherwise builds the
 * tree with the Gson returned by GsonManager.getInstance(), not with the context passed in.
 */
package kr.solvavik.abouthere.report.aws.gson.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import kr.solvavik.abouthere.report.aws.gson.GsonManager;

public class ListTypeConverter implements JsonSerializer<List> {

	@Override
	public JsonElement serialize(List src, Type typeOfSrc, JsonSerializationContext context) {

		if (src.size() <= 0) {
			return JsonNull.INSTANCE;
		}

		return GsonManager.getInstance().toJsonTree(src);
	}
}
