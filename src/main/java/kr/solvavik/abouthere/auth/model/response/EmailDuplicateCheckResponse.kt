/*
 * Holds a message parsed by Gson and an isDuplicated flag, which is a non-null Boolean with a
 * Kotlin default of false.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailDuplicateCheckResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("isDuplicated")
    val isDuplicated: Boolean = false
):Serializable
