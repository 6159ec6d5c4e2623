/*
 * Converts Joda DateTime to and from JSON for Gson. deserialize picks a parsing path by which
 * exception is thrown when the element is read as a long, and serialize writes ISO 8601 text.
 * Failed fallbacks are swallowed, so deserialize can return null.
 */
package kr.solvavik.abouthere.base.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type
import java.util.Date

/**
 * gson을 위한 시간 타입 바인딩 컨버터
 */
class SchemeDateTimeTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): DateTime? {
        var convertedDate: DateTime? = null

        try {
            // Numbers are read as epoch seconds, so 1600000000 becomes 1600000000000 ms. A
            // non-numeric string makes asLong throw NumberFormatException, and an object makes it
            // throw UnsupportedOperationException.
            convertedDate = DateTime(java.lang.Long.valueOf(json.asLong) * 1000,
                DateTimeZone.forID("Asia/Seoul"))

        } catch (mSE: JsonSyntaxException) {
            convertedDate = ISODateTimeFormat.dateTimeParser().parseDateTime(json.asString)

        } catch (mUOE: UnsupportedOperationException) {
            // Objects go through Gson's own Date handling. Etc/GMT-9 below is the same UTC+9
            // offset and is tried only if building with the Seoul zone throws.
            val cDate = context.deserialize<Date>(json, Date::class.java)
            try {
                convertedDate = DateTime(cDate, DateTimeZone.forID("Asia/Seoul"))
            } catch (e: Exception) {
                try {
                    convertedDate = DateTime(cDate, DateTimeZone.forID("Etc/GMT-9"))
                } catch (e1: Exception) {
                }

            }

        } catch (mNFE: NumberFormatException) {
            try {
                // Parses ISO 8601 text such as 2020-01-02T03:04:05+09:00 in the Seoul zone.
                convertedDate = DateTime(json.asString, DateTimeZone.forID("Asia/Seoul"))
            } catch (e: Exception) {
                try {
                    convertedDate = DateTime(java.lang.Long.valueOf(json.asLong), DateTimeZone.forID("Etc/GMT-9"))
                } catch (e1: Exception) {
                }

            }

        } catch (e: Exception) {
            try {
                // Reached by any other error, such as an array that does not hold exactly one
                // value. A second failure here leaves the result null.
                convertedDate = DateTime(java.lang.Long.valueOf(json.asLong) * 1000,
                    DateTimeZone.forID("Etc/GMT-9"))
            } catch (e1: Exception) {
            }

        }

        return convertedDate
    }

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Prints text such as 2020-01-02T03:04:05.000+09:00, which the string path of deserialize
        // can read back.
        return JsonPrimitive(ISODateTimeFormat.dateTime().print(src))

    }
}
