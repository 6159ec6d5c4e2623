/*
 * Handles a reset click by logging the uiState's canReset flag, then running the optional reset
 * callback.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import kr.solvavik.lib.gclog.gcLogD

private class ResetClickAction(
    private val uiState: DomesticSearchCalendarContract.UiState.SearchCalendarUiState,
    private val doReset: (() -> Unit)?
) : (() -> Unit) {
    override fun invoke() {
        gcLogD("doReset(): click here ${uiState.canReset}")

        // The callback runs whether or not canReset is true.
        doReset?.invoke()
    }
}
