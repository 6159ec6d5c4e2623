/*
 * Holds splash-screen settings that Gson reads from the JSON keys image, timeout, type and bg, and
 * it implements Serializable so the whole object can go through Java serialization.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The 1000 default applies only when Kotlin code builds this class without a timeout; the other
 * three fields are nullable, so callers must handle null for each of them.
 */
data class SplashData(

    /**
     *  image url
     */
    @SerializedName("image")
    val image: String?,

    @SerializedName("timeout")
    val timeout: Int = 1000,

    /**
     *  splash type
     */
    @SerializedName("type")
    val type: String?,

    @SerializedName("bg")
    val bg: String?

) : Serializable
