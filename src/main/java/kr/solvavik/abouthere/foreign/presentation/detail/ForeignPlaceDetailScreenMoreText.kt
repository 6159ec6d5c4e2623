/*
 * Sends this row's data, cast to Comment, to the more-text handler in the shared click state at
 * tap time; non-Comment data throws, and a null handler skips it.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

internal class ForeignPlaceDetailScreenMoreText(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>,
) : () -> Unit {
    override fun invoke() {
        onItemClickState.value.moreText?.invoke(uiData as ForeignPlaceDetailComposeUiData.Comment)
    }
}
