package kr.solvavik.abouthere.base.ui.calendar

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarComposeView

/**
 * Lets layout XML set the calendar width as a fraction of the screen through data binding's
 * calendarWidthPercent attribute.
 */
@BindingAdapter("calendarWidthPercent")
fun GCCalendarComposeView.setWidthPercent(percent: Float) {
    setScreenWidthPercent(percent = percent)
}
