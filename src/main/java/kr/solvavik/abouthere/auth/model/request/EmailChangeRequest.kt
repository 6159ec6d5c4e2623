/*
 * Bundles an email address with a token, which Gson writes as the email and token fields.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailChangeRequest(@SerializedName("email") val email:String,
                              @SerializedName("token") val token:String) : Serializable
