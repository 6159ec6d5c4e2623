/*
 * Wraps a server response: code and message fields, query and server times kept as strings, and a
 * typed payload, each null when absent; validServerTimeSec turns servertime into a checked number.
 */
package kr.solvavik.abouthere.core.data.model.remote

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kr.solvavik.gctime.manager.time.GCTimeManager

// 서버 공통 응답 형식
@Keep
@Serializable
data class Envelope<out T>(
    @SerializedName("code")
    @Expose
    val code: String? = null,

    @SerializedName("msg")
    @Expose
    val msg: String? = null,

    @SerializedName("errorCode")
    @Expose
    val errorCode: String? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("querytime")
    @Expose
    val querytime: String? = null,

    @SerializedName("servertime")
    @Expose
    val servertime: String? = null,

    @SerializedName("data")
    @Expose
    val data: T? = null,
) {
    /**
     * Yields null if servertime is absent or not a Long, -1 if GCTimeManager.validRange rejects
     * it, otherwise the parsed value.
     */
    fun validServerTimeSec() : Long? {
        return servertime?.toLongOrNull()?.let {
            if (GCTimeManager.validRange(it).not()) -1L else it
        }
    }
}
