// Stand-in for the Hackle SDK's user (io.hackle.sdk.common.User), which no registry serves.
package io.hackle.sdk.common

class User private constructor(
    val id: String?,
    val userId: String?,
    val deviceId: String?,
    val identifiers: Map<String, String>,
    val properties: Map<String, Any>,
) {

    class Builder internal constructor(private val id: String?) {
        private var userId: String? = null
        private var deviceId: String? = null
        private val identifiers = LinkedHashMap<String, String>()
        private val properties = LinkedHashMap<String, Any>()

        fun userId(userId: String?) = apply { this.userId = userId }
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }
        fun identifier(type: String, value: String?) = apply { if (value != null) identifiers[type] = value }
        fun property(key: String, value: Any?) = apply { if (value != null) properties[key] = value }

        fun build() = User(id, userId, deviceId, identifiers.toMap(), properties.toMap())
    }

    companion object {
        @JvmStatic
        fun builder(id: String?) = Builder(id)
    }
}
