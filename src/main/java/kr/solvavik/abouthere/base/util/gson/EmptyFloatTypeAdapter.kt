package kr.solvavik.abouthere.base.util.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kr.solvavik.lib.gclog.gcLogE

/**
 * Gson Adaptor that handles the case when an empty string is used in place of a float
 */
class EmptyFloatTypeAdapter : TypeAdapter<Float?>() {
    /**
     * A null value is written as JSON null, so it round-trips as null through read.
     */
    override fun write(writer: JsonWriter, value: Float?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }

    override fun read(jsonReader: JsonReader): Float? {
        val jsonToken = jsonReader.peek()
        when (jsonToken) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                return null
            }
            JsonToken.BOOLEAN -> {
                // The boolean is consumed to keep the reader aligned, and the field becomes null.
                jsonReader.nextBoolean()
                return null
            }
            JsonToken.NUMBER, JsonToken.STRING -> try {
                // An empty string throws NumberFormatException here, which is logged and turned
                // into null.
                return jsonReader.nextString().toFloat()
            } catch (e: Exception) {
                gcLogE("$jsonToken", e)
            }
            else ->             // If the value is some other type like a list or empty object (not some string value)
                // then throw a json exception.
                throw JsonSyntaxException("Expecting number, got : $jsonToken")
        }
        // Reached only after a parse failure, so any bad number text becomes null instead of an
        // error.
        return null
    }
}
