/*
 * Checks CalendarPersonViewModel against the SavedStateHandle it is built from. The first test
 * launches CalendarPersonActivity through startActivity and copies the recorded intent's extras
 * into a handle. It then checks that the view model reads back the page, service type, mode, count
 * and schedule. The other tests build the handle directly and feed person limits through a stubbed
 * use case. They drive the count and the dates to check the reset flag. Use cases a test never
 * touches are proxies.
 */
package kr.solvavik.abouthere.base.ui.calendar

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarPersonActivityTest {

    /**
     * Every interface call on this proxy answers null, so it only holds up while the code under
     * test never calls it: a null for a primitive or non-null return would throw.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theScreenStartsWithTheScheduleCountAndModeItWasOpenedWith() {
        // A plain Activity serves only as the context whose started intents the shadow records.
        val app = Robolectric.buildActivity(Activity::class.java).setup().get()
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        // Check-in is three days from now, so it moves with the clock and is never in the past.
        val checkIn = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        val schedule = Schedule(checkIn)

        CalendarPersonActivity.startActivity(
            context = app,
            page = Page.WebView,
            serviceType = ServiceType.SPACE_RENTAL,
            selectMode = SelectMode.SINGLE,
            schedule = schedule,
            personCount = 5,
            tabType = OptionTab.Person
        )
        // nextStartedActivity takes the intent that startActivity recorded; the !! throws if it
        // carried no extras.
        val extras = shadowOf(app).nextStartedActivity.extras!!
        // Each extra is copied by key, so the handle holds the same keys and values the intent
        // carried.
        val viewModel = CalendarPersonViewModel(
            PreferencesManager(RuntimeEnvironment.getApplication()),
            SavedStateHandle(extras.keySet().associateWith { extras.get(it) }),
            unused<IPersonUseCase>(),
            unused<ICalendarUseCase>(),
            unused<ISpaceCalendarUseCase>()
        )

        assertEquals(5, viewModel.originPerson)
        assertEquals(Page.WebView, viewModel.page)
        assertEquals(ServiceType.SPACE_RENTAL, viewModel.serviceType)
        assertEquals(SelectMode.SINGLE, viewModel.selectMode)
        // Calendars are compared by millisecond time, because Calendar.equals also compares
        // settings such as the time zone and first day of week.
        assertEquals(checkIn.timeInMillis, viewModel.originSchedule.start.timeInMillis)
        // The current selection starts equal to the schedule the screen was opened with.
        assertEquals(checkIn.timeInMillis, viewModel.currentSelectedSchedule.start.timeInMillis)
    }

    @Test
    fun thePersonPickerGetsTheFetchedLimitsWithTheCountItWasOpenedWith() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        // Unlike unused, the calendar proxy answers every call with an empty flow, so anything
        // collected from it completes at once without emitting.
        val viewModel = CalendarPersonViewModel(
            PreferencesManager(RuntimeEnvironment.getApplication()),
            SavedStateHandle(mapOf("page" to Page.Search, "serviceType" to ServiceType.BUILDING, "person" to 3)),
            object : IPersonUseCase {
                // Only a max of 8 is supplied; the count of 3 has to come from the person entry in
                // the handle.
                override fun getPersonCount(page: Page) = flowOf(GCResult.Success(FilterPersonModel(PeopleFilterResponse(max = 8))))
            },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICalendarUseCase::class.java)) { _, _, _ -> emptyFlow<Any>() } as ICalendarUseCase,
            unused<ISpaceCalendarUseCase>()
        )
        val shown = mutableListOf<FilterPersonModel>()
        // Collected on Dispatchers.Main, which Robolectric runs on the main looper, so emissions
        // arrive only when that looper is idled.
        viewModel.filterPersonModelFlow.onEach { shown += it }.launchIn(CoroutineScope(Dispatchers.Main))
        // Idling here lets the collector subscribe before initialize fetches the limits.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.initialize()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one model must reach the collector, joining the opened count of 3 with the
        // fetched max of 8; any earlier emission would show up as an extra entry.
        assertEquals(listOf(3 to 8), shown.map { it.count to it.max })
    }

    @Test
    fun resetStaysOfferedWhileTheCountDiffersAfterTheDatesGoBack() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        val checkIn = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        val viewModel = CalendarPersonViewModel(
            PreferencesManager(RuntimeEnvironment.getApplication()),
            SavedStateHandle(mapOf("person" to 2, "schedule" to Schedule(checkIn), "selectMode" to SelectMode.SINGLE)),
            unused<IPersonUseCase>(),
            unused<ICalendarUseCase>(),
            unused<ISpaceCalendarUseCase>()
        )
        // The empty observer keeps the LiveData active, which a derived or mediated LiveData needs
        // before it computes a value.
        val isReset = viewModel.isReset.apply { observeForever {} }

        // The count moves from the opened 2 to 4.
        viewModel.setPersonCount(4)
        shadowOf(Looper.getMainLooper()).idle()
        // The dates return to the opened check-in with no check-out; a clone keeps checkIn itself
        // out of the view model's hands.
        viewModel.notifyDataChanged(checkIn.clone() as Calendar, null)
        shadowOf(Looper.getMainLooper()).idle()

        // The dates match the original again but the count of 4 still differs from 2, so reset
        // must stay offered.
        assertEquals(true, isReset.value)
    }
}
