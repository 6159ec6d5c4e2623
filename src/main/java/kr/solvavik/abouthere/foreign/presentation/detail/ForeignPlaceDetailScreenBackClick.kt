/*
 * Runs the back handler read from the shared click state at call time; null does nothing.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState

internal class ForeignPlaceDetailScreenBackClick(private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>) : () -> Unit {
    override fun invoke() {
        onItemClickState.value.back?.invoke()
    }
}
