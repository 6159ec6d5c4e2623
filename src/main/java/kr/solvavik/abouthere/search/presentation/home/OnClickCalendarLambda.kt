package kr.solvavik.abouthere.search.presentation.home

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickCalendarLambda(private val onClickCalendar: () -> Unit) : () -> Unit {
    /**
     * Delegates straight to the stored callback, adding no behavior of its own.
     */
    override fun invoke() = onClickCalendar()
}
