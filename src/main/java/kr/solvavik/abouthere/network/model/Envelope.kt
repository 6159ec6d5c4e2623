/*
 * generic Gson wrapper for a server reply: a status code, msg or message text, two time strings,
 * and the payload in data, any of which may be null.
 */
package kr.solvavik.abouthere.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Envelope<out T>(
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("msg")
    val msg: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("querytime")
    val querytime: String? = null,
    @Expose
    @SerializedName("servertime")
    val servertime: String? = null,
    @Expose
    @SerializedName("data")
    val data: T?
)
