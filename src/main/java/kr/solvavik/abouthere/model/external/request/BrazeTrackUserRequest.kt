/*
 * Request body with nullable lists of user attributes, events and purchases, keeping the
 * snake_case field names as they are sent.
 */
package kr.solvavik.abouthere.model.external.request

data class BrazeTrackUserRequest(
    val attributes: List<AttributesObject>?,
    val events: List<Any>?,
    val purchases: List<Any>?
) {
    /**
     * One user, keyed by external_id, with its push tokens.
     */
    data class AttributesObject(
        val push_token_import: Boolean?,
        val external_id: String?,
        val push_tokens: List<PushTokenValue>?,
    ) {
        data class PushTokenValue(
            val app_id: String?,
            val token: String?,
            val device_id: String?,
        )
    }
}
