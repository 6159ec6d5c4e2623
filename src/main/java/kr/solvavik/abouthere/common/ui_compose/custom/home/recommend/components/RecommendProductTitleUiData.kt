/*
 * Holds the display fields for a recommended product's title; the nullable fields may be absent.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Immutable

@Immutable
data class RecommendProductTitleUiData(
    val name: String,
    val rateString: String?,
    val reviewCount: String?,
    val address: String?
)
