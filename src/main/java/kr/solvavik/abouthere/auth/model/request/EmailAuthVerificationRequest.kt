/*
 * Pairs a user id with a login sequence number, and @Keep stops code shrinking from removing or
 * renaming the class.
 */
package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EmailAuthVerificationRequest(
    @SerializedName("userId") val userId:Long,
    @SerializedName("loginSeq") val loginSeq:Long
) : Serializable
