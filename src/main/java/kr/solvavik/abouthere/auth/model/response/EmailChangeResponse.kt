/*
 * Wraps a single nullable message string that Gson parses from a reply.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailChangeResponse(
    @SerializedName("message")
    val message : String?
):Serializable
