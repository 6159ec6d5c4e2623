/*
 * Splash screen settings read by Gson from keys image, timeout, type and bg; timeout is 1000 when
 * built in Kotlin without one.
 */
package kr.solvavik.abouthere.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SplashData(
    @SerializedName("image")
    val image: String?,
    @SerializedName("timeout")
    val timeout: Int = 1000,
    @SerializedName("type")
    val type: String?,
    @SerializedName("bg")
    val bg: String?
) : Serializable
