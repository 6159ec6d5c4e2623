package kr.solvavik.lib.blackhole.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * success falls back to false if the server omits it.
 */
data class HealthCheckResponse(

    @SerializedName("success")
    val success: Boolean = false

): Serializable
