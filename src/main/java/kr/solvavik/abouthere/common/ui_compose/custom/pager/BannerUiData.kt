/*
 * Immutable value pairing a banner image string with a URL string.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.pager

data class BannerUiData (
    val bannerImg:String,
    val moveUrl:String
)
