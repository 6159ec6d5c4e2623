/*
 * Pairs an app push token with a nullable uno; Gson sends both under the field names shown.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushTokenRequest(
    @SerializedName("uno")
    val uno: Int?,

    @SerializedName("appPushToken")
    val appPushToken: String
) : Serializable
