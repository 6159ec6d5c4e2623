/*
 * Tests the overseas calendar view model with a repository proxy that answers by method name. The
 * first test polls until the view model has set maxCheckoutDate, then reports a check-in with no
 * checkout. It checks that the checkout shortcuts from the filter response are shown. The second
 * test builds the view model without a selectedSchedule argument and checks that addDays counts
 * from the schedule stored in ScheduleManager for the FOREIGN page.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.domain.repository.ForeignCalendarRepository
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignCalendarUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.response.CheckoutFilterResponse
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking only a check-in on the overseas calendar offers the checkout shortcuts the filter answered. */
@RunWith(RobolectricTestRunner::class)
class ForeignComposeCalendarViewModelTest {

    /**
     * Tries the name-based answer first. If it gives null, a primitive int return gets 364, the
     * same as calendarMaxCount, and anything else gets null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Int::class.javaPrimitiveType) 364 else null
        } as T

    @Test
    fun aCheckInAlone_offersTheCheckoutDaysOfTheFilter() {
        // getCalendar answers an empty calendar, getCheckoutFilter answers 2, 3 and 7, and every
        // other call answers an empty flow.
        val repository = fake<ForeignCalendarRepository> {
            when (it) {
                "getCalendar" -> flowOf(GCResult.Success(CalendarResponse(emptyList())))
                "getCheckoutFilter" -> flowOf(GCResult.Success(CheckoutFilterResponse(listOf(2, 3, 7))))
                else -> emptyFlow<Nothing>()
            }
        }
        // Five days ahead of now, so inside the 364-day range.
        val checkIn = Calendar.getInstance().apply { add(Calendar.DATE, 5) }
        val scheduleManager = ScheduleManager()
        val viewModel = ForeignComposeCalendarViewModel(
            PreferencesManager(RuntimeEnvironment.getApplication()),
            ForeignCalendarUseCase(repository, fake()),
            scheduleManager,
            ForeignScheduleInfoUseCase(scheduleManager),
            SavedStateHandle(mapOf("selectedSchedule" to Schedule(checkIn), "page" to Page.FOREIGN, "calendarMaxCount" to 364, "consecutiveDay" to 30)),
            fake(),
        )
        // Polls for up to five seconds. maxCheckoutDate is the sign that the view model's start-up
        // work has run.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.maxCheckoutDate == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // A start with a null end is the check-in-only case that brings up the shortcuts.
        viewModel.notifyDataChanged(CurrentCalendarData(start = checkIn, end = null))
        // One idle lets the state update land before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val calendarUiState = viewModel.state.value.calendarUiState
        assertTrue(calendarUiState.showCheckoutDateList)
        assertEquals(listOf(2, 3, 7), calendarUiState.checkoutDate.toList())
    }

    /** Opened without a schedule, the stored one is taken, so a checkout shortcut sets its checkout. */
    @Test
    fun withoutAScheduleArgument_aCheckoutShortcutSetsTheStoredScheduleCheckout() {
        val scheduleManager = ScheduleManager()
        val checkIn = Calendar.getInstance().apply { add(Calendar.DATE, 5) }
        // The schedule is stored under FOREIGN before construction, since saved state holds no
        // selectedSchedule here.
        scheduleManager.setCalendar(Page.FOREIGN, Schedule(checkIn))
        val viewModel = ForeignComposeCalendarViewModel(
            PreferencesManager(RuntimeEnvironment.getApplication()),
            ForeignCalendarUseCase(fake { emptyFlow<Nothing>() }, fake()),
            scheduleManager,
            ForeignScheduleInfoUseCase(scheduleManager),
            SavedStateHandle(mapOf("page" to Page.FOREIGN, "calendarMaxCount" to 364, "consecutiveDay" to 30)),
            fake(),
        )
        var checkout: Calendar? = null
        val deadline = System.currentTimeMillis() + 5_000
        // addDays is called again every round, because the loop ends only once its callback has
        // delivered a checkout.
        while (checkout == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            viewModel.addDays(2) { checkout = it }
        }

        // Expected checkout: the stored check-in plus two days.
        val expected = (checkIn.clone() as Calendar).apply { add(Calendar.DATE, 2) }
        assertEquals(expected.timeInMillis, checkout?.timeInMillis)
    }
}
