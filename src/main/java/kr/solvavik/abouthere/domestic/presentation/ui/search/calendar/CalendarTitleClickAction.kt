/*
 * Adapts an optional title-click callback into a plain no-argument function that does nothing when
 * the callback is null.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

private class CalendarTitleClickAction(
    private val onClickCalendarTitle: (() -> Unit)?
) : (() -> Unit) {
    override fun invoke() {
        onClickCalendarTitle?.invoke()
    }
}
