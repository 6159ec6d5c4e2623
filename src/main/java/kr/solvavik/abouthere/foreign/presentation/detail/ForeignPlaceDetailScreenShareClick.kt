/*
 * Runs the share handler read from the shared click state at tap time; null does nothing.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState

internal class ForeignPlaceDetailScreenShareClick(private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>) : () -> Unit {
    override fun invoke() {
        onItemClickState.value.share?.invoke()
    }
}
