/*
 * Collects event properties in a mutable copy of the starting map, then wraps them as
 * BrazeProperties.
 */
package kr.solvavik.lib.braze.model

import com.braze.models.outgoing.BrazeProperties
import org.json.JSONException

data class BrazeEventProperties(private val _item: Map<String, Any> = emptyMap()) {
    private val item = _item.toMutableMap()

    fun addProperty(key: String, value: Any?) {
        // Null values are skipped; a repeated key overwrites the earlier value.
        value?.let {
            item[key] = it
        }
    }

    @Throws(JSONException::class)
    fun getBrazeProperties() = BrazeProperties(item)

    fun isEmpty() = item.isEmpty()

    fun size() = item.size
}
