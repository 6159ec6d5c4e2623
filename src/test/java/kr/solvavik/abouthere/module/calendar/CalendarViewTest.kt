/*
 * Builds a CalendarView over sixty days from a fixed start in March 2026 and checks range
 * selection on the views it draws. A range is chosen with selectDays, the listener's
 * notifyDatasetChanged reports its ends as date strings, and dayViews walks the whole view tree to
 * read each DayView's isSelected state. The tests cover a range that crosses a week row, a builder
 * given no holiday list at all, and a view detached and reattached before selecting.
 */
package kr.solvavik.abouthere.module.calendar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {

    /**
     * clear() drops the current time and every other field, so each day is the same whenever the
     * test runs; months are zero-based, hence Calendar.MARCH.
     */
    private fun day(dayOfMonth: Int) = Calendar.getInstance().apply {
        clear()
        set(2026, Calendar.MARCH, dayOfMonth)
    }

    /**
     * Depth-first in child order; the assertions compare ordered lists, so they rely on the cells
     * being laid out in date order.
     */
    private fun dayViews(view: View): List<DayView> = when (view) {
        is DayView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { dayViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aStayAcrossTwoWeekRowsMarksEveryDayFromCheckInToCheckOut() {
        // Records each notifyDatasetChanged call as a pair of start and end date strings.
        val changes = mutableListOf<Pair<String?, String?>>()
        val calendarView = CalendarView(RuntimeEnvironment.getApplication())
        calendarView.create(
            CalendarView.Builder().setStartDate(day(2)).setMaxDays(60).setMode(SelectMode.MULTI)
                .setHolidayDate(ArrayList()).setListener(object : CalendarListener {
                    override fun initialized() {}
                    override fun onDrawFail(message: String?) {}
                    override fun notifyDatasetChanged(mode: SelectMode, start: DayView?, end: DayView?) {
                        changes += start?.strDate to end?.strDate
                    }
                    override fun onAccessResult(result: Int) {}
                    override fun onClickDayView(mode: SelectMode, dayView: DayView) {}
                })
        )

        // Thursday the 5th to Tuesday the 10th: the band runs over the end of the first week row
        calendarView.selectDays(day(5), day(10))
        // One change is reported for the whole range, with dates in year-month-day form.
        assertEquals(listOf("2026-03-05" to "2026-03-10"), changes)
        // Cells whose date is null are skipped before reading the selection.
        val chosen = dayViews(calendarView).filter { it.date != null && it.isSelected }
            .map { it.date.get(Calendar.MONTH) to it.date.get(Calendar.DAY_OF_MONTH) }
        // Every day from 5 to 10 is selected, both ends included, and no cell of another month.
        assertEquals((5..10).map { Calendar.MARCH to it }, chosen)
    }

    @Test
    fun aCalendarBuiltWithoutHolidayDataIsDrawn() {
        var initialized = false
        // The builder gets no setHolidayDate call; only the initialized callback is recorded.
        CalendarView(RuntimeEnvironment.getApplication()).create(
            CalendarView.Builder().setStartDate(day(2)).setMaxDays(60).setMode(SelectMode.MULTI)
                .setListener(object : CalendarListener {
                    override fun initialized() { initialized = true }
                    override fun onDrawFail(message: String?) {}
                    override fun notifyDatasetChanged(mode: SelectMode, start: DayView?, end: DayView?) {}
                    override fun onAccessResult(result: Int) {}
                    override fun onClickDayView(mode: SelectMode, dayView: DayView) {}
                })
        )
        assertTrue(initialized)
    }

    @Test
    fun aCalendarTakenOffScreenAndPutBackStillMarksTheChosenStay() {
        val calendarView = CalendarView(RuntimeEnvironment.getApplication())
        calendarView.create(
            CalendarView.Builder().setStartDate(day(2)).setMaxDays(60).setMode(SelectMode.MULTI)
                .setHolidayDate(ArrayList()).setListener(object : CalendarListener {
                    override fun initialized() {}
                    override fun onDrawFail(message: String?) {}
                    override fun notifyDatasetChanged(mode: SelectMode, start: DayView?, end: DayView?) {}
                    override fun onAccessResult(result: Int) {}
                    override fun onClickDayView(mode: SelectMode, dayView: DayView) {}
                })
        )
        val host = FrameLayout(RuntimeEnvironment.getApplication())
        // The host sits in a resumed activity's window, so adding and removing the calendar
        // attaches it to and detaches it from a window.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(host)
        host.addView(calendarView)
        // Removed and added again: the selection made afterwards must still mark all six days.
        host.removeView(calendarView)
        host.addView(calendarView)

        calendarView.selectDays(day(5), day(10))
        val chosen = dayViews(calendarView).filter { it.date != null && it.isSelected }
            .map { it.date.get(Calendar.DAY_OF_MONTH) }
        assertEquals((5..10).toList(), chosen)
    }
}
