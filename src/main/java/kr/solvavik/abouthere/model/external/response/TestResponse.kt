/*
 * Carries a message and the "status" flag, which is private and never read.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TestResponse(
    val msg : String?,
    @SerializedName("status")
    private var status : Boolean
): Serializable
