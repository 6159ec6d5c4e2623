/*
 * Holds uno, a message and passwordExpiredAt as a Joda DateTime, all nullable and mapped from
 * same-named JSON keys.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.io.Serializable

data class PasswordResponse(
    @SerializedName("uno")
    val uno: Long?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("passwordExpiredAt")
    val passwordExpiredAt: DateTime?,
) : Serializable
