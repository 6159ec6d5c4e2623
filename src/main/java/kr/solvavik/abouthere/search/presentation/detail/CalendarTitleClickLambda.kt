/*
 * Function object whose invoke just calls the given onClickCalendarTitle.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal class CalendarTitleClickLambda(
    private val onClickCalendarTitle: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClickCalendarTitle()
    }

}
