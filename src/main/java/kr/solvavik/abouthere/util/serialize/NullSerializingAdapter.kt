/*
 * Serializes an object through the next Gson adapter into a JSON tree. It drops null entries for
 * the listed names, then writes the tree with null serialization forced on, so any nulls left in
 * the tree are written. Reading is passed straight to the delegate.
 */
package kr.solvavik.abouthere.util.serialize

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class NullSerializingAdapter<T>(gson: Gson, factory: TypeAdapterFactory, typeToken: TypeToken<T>, private val nullFieldNames: List<String>) : TypeAdapter<T>() {
    /**
     * getDelegateAdapter skips the given factory, so this adapter does not get itself back and
     * recurse.
     */
    private val delegateAdapter: TypeAdapter<T> = gson.getDelegateAdapter(factory, typeToken)
    private val jsonElementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

    override fun read(reader: JsonReader) = delegateAdapter.read(reader)

    override fun write(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // T must serialize to a JSON object, or asJsonObject throws.
        val jsonTree: JsonObject = delegateAdapter.toJsonTree(value).asJsonObject
        // Only listed names whose tree value is JsonNull are removed. A listed field with a real
        // value is kept.
        val nullEntries = nullFieldNames
            .filter { jsonTree[it] is JsonNull }

        nullEntries.forEach { jsonTree.remove(it) }

        // The caller's serializeNulls setting is saved and restored, so only this object's nulls
        // are forced out.
        val serializeNulls = writer.serializeNulls
        writer.serializeNulls = true
        jsonElementAdapter.write(writer, jsonTree)
        writer.serializeNulls = serializeNulls
    }
}
