/*
 * Wraps an optional click callback so that each invocation runs it if present, then dismisses the
 * sheet.
 */
package kr.solvavik.abouthere.common.yds.components.bottomsheet

import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState

internal class GcScrollContentButtonModalBottomSheetButtonLambda(
    private val onClick: (() -> Unit)?,
    private val state: YDSBottomSheetState,
): () -> Unit {
    override fun invoke() {
        // When onClick is null, invoking this still dismisses the sheet.
        onClick?.invoke()
        state.dismiss()
    }
}
