/*
 * Holds a recommend-place tab's display title and its identifier string.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

data class CategoryHomeRecommendPlaceTabUiData(
    val title: String,
    val tabId: String,
)
