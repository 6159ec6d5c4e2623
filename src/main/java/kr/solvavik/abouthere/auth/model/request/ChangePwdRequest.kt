/*
 * Holds the old and new passwords, which Gson writes as the oldPassword and newPassword fields.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangePwdRequest(
    @SerializedName("oldPassword") val oldPassword:String,
    @SerializedName("newPassword") val newPassword:String
) : Serializable
