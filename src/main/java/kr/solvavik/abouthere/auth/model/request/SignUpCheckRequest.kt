/*
 * Holds the fields Gson serializes under the keys utype, uid and socialToken.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only uType must be given; the other two default to null.
 */
data class SignUpCheckRequest(
    @SerializedName("utype") val uType: Int,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("socialToken") val socialToken: String? = null
) : Serializable
