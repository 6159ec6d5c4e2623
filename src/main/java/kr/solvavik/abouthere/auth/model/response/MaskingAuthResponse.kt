/*
 * Holds a status and a restrictedTime parsed by Gson, both as nullable strings whose contents are
 * not parsed further.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaskingAuthResponse(
    @SerializedName("status")
    val status : String?,
    @SerializedName("restrictedTime")
    val restrictedTime : String?
) :Serializable
