/*
 * Converts Map<String, Float> values to and from JSON strings for Room columns using the shared
 * serialization instance. Because of @ProvidedTypeConverter, Room does not create it, so the
 * database builder must register an instance.
 */
package kr.solvavik.abouthere.review.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kr.solvavik.lib.kotlinx_serialization.extension.serialization

/**
 * ## Description
 *
 * Room Type Converter 을 이용하여 Map\<String, Float> 과 JSON 문자열을 상호 변환
 */
@ProvidedTypeConverter
class MapTypeConverter {

    @TypeConverter
    fun jsonToMap(json: String?): Map<String, Float>? {
        // A null column stays null, and malformed JSON is logged and read back as null instead of
        // throwing.
        return json?.let {
            try {
                serialization.decodeFromString<Map<String, Float>?>(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
    }

    @TypeConverter
    fun mapToJson(map: Map<String, Float>?): String? {
        return try {
            // Serialization failures are logged and stored as null.
            serialization.encodeToString(map)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
