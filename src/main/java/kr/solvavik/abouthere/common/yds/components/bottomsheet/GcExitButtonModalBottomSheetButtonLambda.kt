/*
 * Wraps a click callback so that each invocation runs it and then dismisses the given bottom sheet
 * state.
 */
package kr.solvavik.abouthere.common.yds.components.bottomsheet

import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState

internal class GcExitButtonModalBottomSheetButtonLambda(
    private val onClick: () -> Unit,
    private val state: YDSBottomSheetState,
): () -> Unit {
    override fun invoke() {
        onClick.invoke()
        // Dismiss runs only after onClick returns, so an exception from onClick skips it.
        state.dismiss()
    }
}
