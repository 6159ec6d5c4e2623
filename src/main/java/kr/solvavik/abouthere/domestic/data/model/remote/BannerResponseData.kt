/*
 * Holds one banner from a remote response, an image reference and a move URL, either of which may
 * be null.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BannerResponseData(val bannerImg: String?,
                              val moveUrl: String?)
