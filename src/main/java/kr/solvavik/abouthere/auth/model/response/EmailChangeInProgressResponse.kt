/*
 * Holds a reply parsed by Gson with isProgress, email and token, where isProgress is a nullable
 * String rather than a Boolean.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailChangeInProgressResponse(
    @SerializedName("isProgress")
    val isProgress : String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("token")
    val token : String?

):Serializable
