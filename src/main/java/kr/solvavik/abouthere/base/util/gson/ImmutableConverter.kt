/*
 * Lets Gson read and write kotlinx ImmutableList values by converting through an ordinary List.
 * Reading deserializes a List of the declared element type and wraps it with toImmutableList.
 * Writing emits each element into a JSON array. Both directions log failures and return null or
 * JSON null instead of throwing.
 */
package kr.solvavik.abouthere.base.util.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.solvavik.lib.gclog.gcLogE

/**
 * Serialize writes the elements as a JSON array, which is what deserialize reads back.
 */
class ImmutableConverter : JsonSerializer<ImmutableList<*>?>, JsonDeserializer<ImmutableList<*>>{

    override fun deserialize(json: JsonElement?, type: Type, context: JsonDeserializationContext): ImmutableList<*>? {
        return try {
            if(json == null) return null

            // The element type comes from the declared type, so ImmutableList<String> is read as
            // List<String>. A raw ImmutableList has no type arguments, so the cast throws and the
            // catch returns null.
            val list = context.deserialize<List<*>>(
                json, TypeToken.getParameterized(List::class.java, (type as ParameterizedType).actualTypeArguments[0] /* List<E> has only one type Argument */
            ).type
            )
            // A null list is turned into an exception so that the catch below logs it and returns
            // null.
            if (list != null) list.toImmutableList() else throw JsonParseException("Failed to deserialize ImmutableList")
        }
        catch (ex:Exception){
            gcLogE("Failed to deserialize ImmutableList")
            null
        }
    }

    override fun serialize(src: ImmutableList<*>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return try {
            if(src == null) return JsonNull.INSTANCE
            // Each element is serialized by its runtime type through the context, so registered
            // adapters apply. If context is null, every element becomes JSON null, because
            // JsonArray.add stores null as JsonNull.
            JsonArray().apply { src.forEach { add(context?.serialize(it)) } }
        }catch (ex:Exception){
            gcLogE("Failed to serialize ImmutableList")
            JsonNull.INSTANCE
        }
     }

}
