/*
 * Carries the line limit and expanded flag that MoreLayout reads, plus the more-button layoutId
 * and its click callback type.
 */
package kr.solvavik.abouthere.common.ui_compose.components.layout

import androidx.compose.runtime.Stable

@Stable
data class MaxLineLayoutUiData(
    var maxLine: Int,
    var showFullLine: Boolean,
) {

    companion object {
        const val MORE_BUTTON = "moreButton"//더보기로 대체될 버튼

        fun interface MoreButtonClick {
            fun whenMoreButtonClicked()
        }
    }
}
