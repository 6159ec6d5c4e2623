/*
 * Input for RecommendProductImage; a null locationLabel leaves out the overlay.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Immutable

@Immutable
data class RecommendProductImageUiData(
    val firstImage: String?,
    val locationLabel: String?,
)
