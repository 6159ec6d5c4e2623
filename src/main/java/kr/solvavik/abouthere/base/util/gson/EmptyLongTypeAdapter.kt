package kr.solvavik.abouthere.base.util.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kr.solvavik.lib.gclog.gcLogE

/**
 * Gson Adaptor that handles the case when an empty string is used in place of a long
 */
class EmptyLongTypeAdapter : TypeAdapter<Long?>() {
    override fun write(writer: JsonWriter, value: Long?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }

    /**
     * Arrays and objects still throw, but null, boolean and empty or bad text all give null.
     */
    override fun read(jsonReader: JsonReader): Long? {
        val jsonToken = jsonReader.peek()
        when (jsonToken) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                return null
            }
            JsonToken.BOOLEAN -> {
                jsonReader.nextBoolean()
                return null
            }
            JsonToken.NUMBER, JsonToken.STRING -> try {
                // A fractional value such as "2.0" is not accepted by toLong, so it becomes null.
                return jsonReader.nextString().toLong()
            } catch (e: Exception) {
                gcLogE("$jsonToken", e)
            }
            else ->             // If the value is some other type like a list or empty object (not some string value)
                // then throw a json exception.
                throw JsonSyntaxException("Expecting number, got : $jsonToken")
        }
        // Reached only after a parse failure was caught and logged.
        return null
    }
}
