/*
 * Builds a single-user push-token request; the JvmName annotation fixes the class name Java
 * callers see for this function.
 */
@file:JvmName("BrazeTrackUserRequestKt")

package kr.solvavik.abouthere.model.external.request

/**
 * uno becomes the external_id string (42 gives "42"), the import flag is false, and events and
 * purchases stay null.
 */
fun createBrazePushRequest(uno: Int, pushToken: String, deviceId: String) = BrazeTrackUserRequest(
    attributes = listOf(
        BrazeTrackUserRequest.AttributesObject(
            push_token_import = false,
            external_id = uno.toString(),
            push_tokens = listOf(
                BrazeTrackUserRequest.AttributesObject.PushTokenValue(
                    app_id = "BRAZE_APP_ID_PLACEHOLDER",
                    token = pushToken,
                    device_id = deviceId,
                )
            )
        )
    ),
    events = null,
    purchases = null
)
