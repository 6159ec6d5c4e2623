/*
 * Pairs a banner image string with the URL to move to; neither field may be null.
 */
package kr.solvavik.abouthere.domestic.domain.model

data class BannerDto(
    val bannerImg: String,
    val moveUrl: String,
)
