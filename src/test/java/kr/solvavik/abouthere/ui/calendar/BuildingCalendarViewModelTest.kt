/*
 * Checks that picking a check-in alone on a page's sale-day calendar stores a one-night stay for
 * that page in ScheduleManager. The view model takes the app's Page, while ScheduleManager is read
 * with the core Page, imported as CorePage. The repository is a proxy that answers null to every
 * call, and the sale days are supplied directly.
 */
package kr.solvavik.abouthere.ui.calendar

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Calendar
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.domain.CalendarUseCase
import kr.solvavik.abouthere.ui.main.idleUntil
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kr.solvavik.abouthere.core.base.model.internal.Page as CorePage

/** The sale-day calendar of a page: a lone check-in picked there is stored for that page as a one-night stay. */
@RunWith(RobolectricTestRunner::class)
class BuildingCalendarViewModelTest {

    @Test
    fun aLoneCheckIn_isStoredForThePageAsOneNight() {
        val scheduleManager = ScheduleManager()
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V5Repository::class.java)) { _, _, _ -> null } as V5Repository
        val viewModel = BuildingCalendarViewModel(
            SavedStateHandle(), PreferencesManager(RuntimeEnvironment.getApplication()), CalendarUseCase(repository), scheduleManager
        )
        // Two days ahead of now, keeping the current time of day, so the checks below compare
        // through DateUtils.isSameDate.
        val checkIn = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        viewModel.setSelectCalendar(Page.Search) // as the screen starts: the page's schedule exists before the pick is stored off the main thread
        // Sale days on the check-in and three days later; with these, the test expects the
        // calendar in MULTI mode.
        viewModel.setSaleDayDao(listOf(DateTime(checkIn.timeInMillis), DateTime(checkIn.timeInMillis).plusDays(3)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SelectMode.MULTI, viewModel.calendarUiData.value?.mode)

        // A check-in with a null check-out: the lone pick under test.
        viewModel.notifyDataChanged(SelectMode.MULTI, checkIn, null)
        viewModel.updateSchedule(Page.Search)
        // The stored start reaching the check-in is the condition given to idleUntil.
        idleUntil { DateUtils.isSameDate(scheduleManager.getScheduleValue(CorePage.Search).start, checkIn) }

        val stored = scheduleManager.getScheduleValue(CorePage.Search)
        assertTrue(DateUtils.isSameDate(stored.start, checkIn))
        // The end must fall one day after the check-in, making one night.
        assertTrue(DateUtils.isSameDate(stored.end, (checkIn.clone() as Calendar).apply { add(Calendar.DATE, 1) }))
    }
}
