/*
 * A Gson factory that reads the fields of a class. For a class with at least one @SerializeNull
 * field, it returns a NullSerializingAdapter given the JSON names of all the other fields. Their
 * nulls are dropped and the annotated ones are written.
 */
package kr.solvavik.abouthere.util.serialize

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Field

class SerializableAsNullConverter : TypeAdapterFactory {

    private fun getSerializedName(field: Field): String {
        // The @SerializedName value is used when present, otherwise the Java field name.
        val explicitFieldName: SerializedName? = field.declaredAnnotations.filterIsInstance(SerializedName::class.java).firstOrNull()

        return explicitFieldName?.value ?: field.name
    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Only fields declared on the raw class itself are looked at, not inherited ones.
        val declaredFields: Array<out Field> = rawType.declaredFields
        val nullableFields = declaredFields
            .filter { it.declaredAnnotations.filterIsInstance(SerializeNull::class.java).isNotEmpty() }
        val nullableSerializedFieldNames = nullableFields.map { getSerializedName(it) }

        // For example, with fields a (annotated) and b, this list is [b].
        val definitelyNullableSerializedFieldNames = declaredFields
            .map { field -> getSerializedName(field) }
            .minus(nullableSerializedFieldNames)

        // Returning null lets Gson fall back to other factories for classes without the
        // annotation.
        return if (nullableSerializedFieldNames.isEmpty()) {
            null
        } else {
            NullSerializingAdapter(gson, this, type, definitelyNullableSerializedFieldNames)
        }
    }
}
