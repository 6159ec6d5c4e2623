/*
 * Converts Joda DateTime values to and from JSON for Gson. Writing always emits an ISO-8601
 * string. Reading tries several input shapes in turn: a JSON number is taken as epoch seconds, a
 * string is parsed as a date-time, and other elements are handed to the context as a
 * java.util.Date. When every attempt fails, reading returns the result of
 * GCTimeManager.getDeviceTimeDate instead of throwing.
 */
package kr.solvavik.abouthere.base.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import java.util.Date
import kr.solvavik.gctime.manager.time.GCTimeManager
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class DateTimeTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    /**
     * gson 에서 [DateTime] 으로 역직렬화 작업시 (parsing)
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): DateTime {
        try {
            // Numeric input is read as seconds, so 1700000000 becomes 1700000000000 ms in the
            // Asia/Seoul zone. A non-numeric string makes asLong throw NumberFormatException, and
            // a JSON object or JSON null makes it throw UnsupportedOperationException, which
            // selects one of the branches below.
            return DateTime(json.asLong * 1000, DateTimeZone.forID("Asia/Seoul"))
        } catch (e: JsonSyntaxException) {
            return ISODateTimeFormat.dateTimeParser().parseDateTime(json.asString)
        } catch (e: UnsupportedOperationException) {
            // Non-primitive elements go through the context's own Date handling. The zone
            // fallbacks below only matter if building the DateTime from that Date fails.
            val date = context.deserialize<Date>(json, Date::class.java)

            try {
                return DateTime(date, DateTimeZone.forID("Asia/Seoul"))
            } catch (e1: Exception) {
                return try {
                    DateTime(date, DateTimeZone.forID("Etc/GMT-9"))
                } catch (e2: Exception) {
                    GCTimeManager.getDeviceTimeDate()
                }
            }
        } catch (e: NumberFormatException) {
            return try {
                // Strings such as the ISO text written by serialize reach this line and are parsed
                // by Joda, so a round trip gives the same instant in the Asia/Seoul zone.
                DateTime(json.asString, DateTimeZone.forID("Asia/Seoul"))
            } catch (e1: Exception) {
                try {
                    DateTime(json.asLong, DateTimeZone.forID("Etc/GMT-9"))
                } catch (e2: Exception) {
                    GCTimeManager.getDeviceTimeDate()
                }

            }

        } catch (e: Exception) {
            return try {
                // Any other failure, such as the IllegalStateException from a multi-element array,
                // retries the seconds conversion with a fixed-offset zone before falling back to
                // device time.
                DateTime(json.asLong * 1000, DateTimeZone.forID("Etc/GMT-9"))
            } catch (e2: Exception) {
                GCTimeManager.getDeviceTimeDate()
            }
        }

    }

    override fun serialize(
        src: DateTime,
        srcType: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Prints with milliseconds and the value's own offset, following the pattern
        // yyyy-MM-dd'T'HH:mm:ss.SSSZZ.
        val formatter = ISODateTimeFormat.dateTime()
        return JsonPrimitive(formatter.print(src))
    }

}
