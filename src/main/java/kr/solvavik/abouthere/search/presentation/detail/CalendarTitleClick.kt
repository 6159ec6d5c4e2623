/*
 * Wraps a no-argument callback; each invoke forwards to it unchanged.
 */
package kr.solvavik.abouthere.search.presentation.detail

class CalendarTitleClick(
    private val onClickCalendarTitle: () -> Unit
): () -> Unit {
    override fun invoke() {
        onClickCalendarTitle()
    }
}
