/*
 * Builds DomesticSearchCalendarViewModel with a real RoomCalendarUseCase over a CalendarDao proxy
 * that records each insertCalendar argument into stored. The test changes the head count and the
 * range, closes the calendar and confirms. The view model's updates run on the Main scope, so idle
 * pumps the Robolectric main looper between steps and each change lands before the next one
 * starts. doConfirm is launched last, and the one entity it stores is checked field by field.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.data.model.local.CalendarEntity
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The date and person screen of the category search: a range picked and closed, with a new head count, is what
 * confirming stores as the stays' calendar for the page that opened the screen.
 */
@RunWith(RobolectricTestRunner::class)
class DomesticSearchCalendarViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds what insertCalendar received; single() below requires exactly one insert.
     */
    private val stored = mutableListOf<CalendarEntity>()

    /**
     * Reflective proxy helper: methods the lambda names get its answer, and every other call gets
     * false for a primitive boolean or null otherwise.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * clear() zeroes every field before the date is set, so two calls with the same day give the
     * same timeInMillis, which the schedule assertions rely on.
     */
    private fun day(d: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, d) }

    @After
    fun tearDown() = scope.cancel()

    /**
     * Each round moves the main looper's clock forward 20 ms, then sleeps 5 ms so work posted from
     * other threads can arrive; 30 rounds by default.
     */
    private fun idle(times: Int = 30) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }

    @Test
    fun aClosedRangeAndAHeadCount_areStoredOnConfirm() {
        ResourceContext.initializeContext(app)
        // insertCalendar appends to stored and returns Unit; getAllCalendarFlow reports nothing
        // saved.
        val calendarDao = stub<CalendarDao> { name, args ->
            when (name) {
                "getAllCalendarFlow" -> flowOf(emptyList<CalendarEntity>())
                "insertCalendar" -> stored.add(args!![0] as CalendarEntity).let { Unit }
                else -> null
            }
        }
        // Opened with day 24 to 25, person 2, page CSRP and service BUILDING. The test replaces
        // the count and the range, so the stored count and schedule can only come from the
        // updates.
        val viewModel = DomesticSearchCalendarViewModel(
            SavedStateHandle(mapOf(
                "schedule" to Schedule(day(24)).apply { end = day(25) }, "person" to 2, "categoryId" to 1,
                "page" to Page.CSRP, "serviceType" to ServiceType.BUILDING,
            )),
            PreferencesManager(app),
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, null)),
            stub<IPersonUseCase> { name, _ -> if (name == "getPersonCount") flowOf(GCResult.Success(FilterPersonModel())) else null },
            stub<ICalendarUseCase> { name, _ -> if (name == "getCalendarData") flowOf(GCCalendarData.Loading(false)) else null },
            LargeObjectManager(scope, stub<LargeObjectDao>()),
            stub<FirebaseAction>(),
        )
        idle()

        // Head count 3 replaces the 2 the screen was opened with.
        viewModel.updatePerson(isExpend = false, count = 3)
        // A range from day 26 to day 28, closed with updateCalendar below before confirming.
        viewModel.updateCurrentCalendarData(CurrentCalendarData(day(26), day(28)))
        idle()
        viewModel.updateCalendar(isExpend = false)
        idle()
        // doConfirm is a suspend call, so it is launched in the Main scope; the idle that follows
        // lets the insert run.
        scope.launch { viewModel.doConfirm() }
        idle()

        val entity = stored.single()
        assertEquals(ServiceType.BUILDING, entity.serviceType)
        assertEquals(Page.CSRP, entity.page)
        assertEquals(3, entity.person)
        // Compared as millis, because Calendars built from the same cleared fields hold the same
        // instant.
        assertEquals(day(26).timeInMillis, entity.schedule?.start?.timeInMillis)
        assertEquals(day(28).timeInMillis, entity.schedule?.end?.timeInMillis)
        assertEquals("3명", viewModel.state.value.personUiState.displayPerson)
    }
}
