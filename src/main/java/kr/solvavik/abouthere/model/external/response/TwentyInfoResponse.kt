/*
 * Gson maps the banner image, detail URL and notice JSON keys onto these nullable properties.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TwentyInfoResponse(
    @SerializedName("godTwentyBannerImg") val bannerImage: String?,
    @SerializedName("godTwentyDetailURL") val linkUrl: String?,
    @SerializedName("noti") val message: String?,
): Serializable
