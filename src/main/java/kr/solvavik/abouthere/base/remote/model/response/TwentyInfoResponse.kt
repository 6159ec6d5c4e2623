/*
 * Holds a banner image, a detail link and a notice text, read from JSON keys whose names differ
 * from the properties.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TwentyInfoResponse(
    @SerializedName("godTwentyBannerImg")
    val bannerImage: String?,
    @SerializedName("godTwentyDetailURL")
    val linkUrl: String?,
    @SerializedName("noti")
    val message: String?
) : Serializable
