// Stand-in for the Hackle SDK's event (io.hackle.sdk.common.Event), which no registry serves.
package io.hackle.sdk.common

/**
 * Builder keeps properties in insertion order; build copies them, so later property calls leave
 * built events unchanged.
 */
class Event private constructor(val key: String, val properties: Map<String, Any>) {

    class Builder internal constructor(private val key: String) {
        private val properties = LinkedHashMap<String, Any>()

        fun property(key: String, value: Int) = apply { properties[key] = value }
        fun property(key: String, value: Long) = apply { properties[key] = value }
        fun property(key: String, value: Double) = apply { properties[key] = value }
        fun property(key: String, value: String) = apply { properties[key] = value }
        fun property(key: String, value: Boolean) = apply { properties[key] = value }

        fun build() = Event(key, properties.toMap())
    }

    companion object {
        @JvmStatic
        fun builder(key: String) = Builder(key)
    }
}
