/*
 * Wraps a Boolean callback; each invoke passes the given flag straight through.
 */
package kr.solvavik.abouthere.search.presentation.detail

class CalendarExpandToggle(
    private val updateCalendarExpend: (Boolean) -> Unit
): (Boolean) -> Unit {
    override fun invoke(expended: Boolean) {
        updateCalendarExpend(expended)
    }
}
