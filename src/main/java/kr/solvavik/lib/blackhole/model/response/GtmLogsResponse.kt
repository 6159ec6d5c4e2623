/*
 * Event log reply flag; because it lacks @Expose, the configured Gson leaves it false.
 */
package kr.solvavik.lib.blackhole.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GtmLogsResponse(

    @SerializedName("success")
    val success: Boolean = false

): Serializable
