/*
 * Only uType is required, while upw, uid and socialToken default to null, and the Kotlin uType
 * maps to the JSON key utype.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginRequest(
    @SerializedName("utype") val uType:Int,
    @SerializedName("upw") val upw:String? = null,
    @SerializedName("uid") val uid:String? = null,
    @SerializedName("socialToken") val socialToken:String? = null
) : Serializable
