/*
 * Health check reply; @Expose lets the configured Gson read success, which stays false when
 * absent.
 */
package kr.solvavik.lib.blackhole.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthCheckResponse(

    @Expose
    @SerializedName("success")
    val success: Boolean = false

): Serializable
