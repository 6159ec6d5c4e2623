/*
 * Holds the visibility flow that decides whether the recommend divider is drawn.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend

import kotlinx.coroutines.flow.StateFlow

data class RecommendDividerUiData(
    val isModuleShow: StateFlow<Boolean>
)
