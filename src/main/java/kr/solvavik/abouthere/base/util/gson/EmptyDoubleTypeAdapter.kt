/*
 * Reads Double fields leniently for Gson. Null and booleans become null, and numbers and numeric
 * strings are parsed. A string that fails to parse is logged and read as null instead of aborting
 * the whole document, while arrays and objects still throw.
 */
package kr.solvavik.abouthere.base.util.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kr.solvavik.lib.gclog.gcLogE

class EmptyDoubleTypeAdapter : TypeAdapter<Double?>() {

    override fun write(writer: JsonWriter, value: Double?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }

    override fun read(jsonReader: JsonReader): Double? {
        when (val tkn = jsonReader.peek()) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                return null
            }
            JsonToken.BOOLEAN -> {
                // The boolean is consumed rather than left in place, so the reader stays
                // positioned on the next value.
                jsonReader.nextBoolean()
                return null
            }
            JsonToken.NUMBER, JsonToken.STRING -> try {
                return jsonReader.nextString().toDouble()
            } catch (e: Exception) {
                gcLogE("$tkn", e)
            }
            else -> throw JsonSyntaxException("Expecting number, got : $tkn")
        }
        return null
    }
}
