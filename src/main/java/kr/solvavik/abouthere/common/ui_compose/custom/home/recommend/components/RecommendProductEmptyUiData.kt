/*
 * Holds the callback that the empty state's action invokes; it does nothing by default.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Immutable

@Immutable
data class RecommendProductEmptyUiData(val schemeAction: () -> Unit = {})
