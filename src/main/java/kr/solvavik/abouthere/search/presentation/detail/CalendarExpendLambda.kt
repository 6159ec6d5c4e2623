/*
 * Function object taking a Boolean and passing it straight to updateCalendarExpend.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal class CalendarExpendLambda(
    private val updateCalendarExpend: (Boolean) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        updateCalendarExpend(isChecked)
    }
}
