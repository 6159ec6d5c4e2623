/*
 * Adapts an optional Boolean setter into a no-argument function that passes false, or does nothing
 * when the setter is null.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

private class CollapseCalendarAction(
    private val updateCalendarExpend: ((Boolean) -> Unit)?
) : (() -> Unit) {
    override fun invoke() {
        updateCalendarExpend?.invoke(false)
    }
}
