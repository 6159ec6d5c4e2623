/*
 * Drives GCCalendarViewModel with taps through setRange and checks its selected start and end. It
 * then rebuilds the month grid to read each March cell's status. The view model runs on the
 * lifecycleScope of an owner held in RESUMED. The grid is read only after the main looper is
 * idled, because buildMonths delivers monthList through it. Each view model starts with the server
 * date and start date on day 2 and a range of 3.
 */
package kr.solvavik.abouthere.common.ui.calendar

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The calendar's date-range selection: taps pick the start, then the end; the start limits how far
 * the end may go (range days), and the month grid marks the picked days.
 */
@RunWith(RobolectricTestRunner::class)
class GCCalendarViewModelTest {

    /**
     * The owner is kept RESUMED so its lifecycleScope stays active for the view model's work.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun day(d: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(2026, Calendar.MARCH, d)
    }

    private fun viewModel(mode: SelectMode) = GCCalendarViewModel(owner.lifecycleScope, 0f, 0f).apply {
        calendarUiData = CalendarUiData(serverDate = day(2), startDate = day(2), _mode = mode, range = 3)
    }

    /** Rebuilds the grid for the current selection and returns the day cells by day of March. */
    private fun GCCalendarViewModel.marchDays(): Map<Int, DayUiData> {
        buildMonths(calendarUiData!!)
        // monthList is delivered through the main looper, so the looper is idled before its value
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        return monthList.value!!.first { it.month == 3 }.days.filter { it.day != null }.associateBy { it.day!! }
    }

    @Test
    fun secondTapClosesTheRangeWithinTheLimitAndAThirdStartsOver() {
        val vm = viewModel(SelectMode.MULTI)

        vm.setRange(day(10), isAnimate = false, isInit = false)
        var days = vm.marchDays()
        assertEquals(DayUiData.SelectedStatus.SINGLE, days[10]!!.selectedStatus)
        // With range 3 the end may be up to three days after the start.
        assertEquals(DayUiData.Status.AVAIL, days[13]!!.status)
        // A start of 10 plus a range of 3 allows 13 as an end; 14 is one day past the limit.
        assertEquals(DayUiData.Status.DISABLE, days[14]!!.status)

        vm.setRange(day(12), isAnimate = false, isInit = false)
        assertEquals(day(10), vm.selectedStartDay)
        assertEquals(day(12), vm.selectedEndDay)
        days = vm.marchDays()
        assertEquals(DayUiData.SelectedStatus.START, days[10]!!.selectedStatus)
        assertEquals(DayUiData.SelectedStatus.MID, days[11]!!.selectedStatus)
        assertEquals(DayUiData.SelectedStatus.END, days[12]!!.selectedStatus)
        // Day 13 lies outside the closed range 10 to 12, so it stays unmarked.
        assertEquals(DayUiData.SelectedStatus.NONE, days[13]!!.selectedStatus)

        vm.setRange(day(20), isAnimate = false, isInit = false)
        assertEquals(day(20), vm.selectedStartDay)
        assertNull(vm.selectedEndDay)
    }

    @Test
    fun anEarlierSecondTapRestartsInMultiAndSwapsInFlexible() {
        val multi = viewModel(SelectMode.MULTI)
        multi.setRange(day(10), isAnimate = false, isInit = false)
        // In MULTI, an earlier second tap drops the first and starts over from day 8.
        multi.setRange(day(8), isAnimate = false, isInit = false)
        assertEquals(day(8), multi.selectedStartDay)
        assertNull(multi.selectedEndDay)

        val flexible = viewModel(SelectMode.MULTI_FLEXIBLE)
        flexible.setRange(day(10), isAnimate = false, isInit = false)
        // In MULTI_FLEXIBLE, the same taps are swapped into a range from 8 to 10.
        flexible.setRange(day(8), isAnimate = false, isInit = false)
        assertEquals(day(8), flexible.selectedStartDay)
        assertEquals(day(10), flexible.selectedEndDay)
    }
}
