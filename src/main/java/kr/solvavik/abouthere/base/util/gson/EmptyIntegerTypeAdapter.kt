/*
 * Reads Int fields leniently for Gson, using the same token rules as the Double adapter. Null and
 * booleans give null, numbers and numeric strings are parsed with toInt, and parse failures are
 * logged and read as null.
 */
package kr.solvavik.abouthere.base.util.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kr.solvavik.lib.gclog.gcLogE

class EmptyIntegerTypeAdapter : TypeAdapter<Int?>() {

    override fun write(writer: JsonWriter, value: Int?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }

    override fun read(jsonReader: JsonReader): Int? {
        when (val tkn = jsonReader.peek()) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                return null
            }
            JsonToken.BOOLEAN -> {
                jsonReader.nextBoolean()
                return null
            }
            JsonToken.NUMBER, JsonToken.STRING -> try {
                // toInt accepts only whole decimal text within Int range. "42" gives 42, while
                // "1.5" or "2147483648" throw, are logged and give null.
                return jsonReader.nextString().toInt()
            } catch (e: Exception) {
                gcLogE("$tkn", e)
            }
            else -> throw JsonSyntaxException("Expecting number, got : $tkn")
        }
        return null
    }
}
