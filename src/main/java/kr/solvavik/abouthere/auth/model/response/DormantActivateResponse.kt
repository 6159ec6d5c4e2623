/*
 * Holds a reply parsed by Gson with uno, ustate and message, each nullable because any of them may
 * be missing.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DormantActivateResponse(
    @SerializedName("uno")
    val uno : Long?,
    @SerializedName("ustate")
    val ustate: String?,
    @SerializedName("message")
    val message: String?,
):Serializable
