/*
 * Exercises NearbyViewModel against a MockWebServer that answers only the around-items path, with
 * real repositories, preferences and analytics managers, and reflective proxies wherever an
 * interface is needed. viewModel() builds the whole graph and also starts the server, so each test
 * calls it exactly once. The view model posts its results through Dispatchers.Main, which
 * Robolectric runs on its main looper, so every test pumps that looper before it reads any
 * LiveData or flow. The three tests cover the first page of seller cards, how the rent chip treats
 * the saved calendar, and the stay chip's date labels.
 */
package kr.solvavik.abouthere.ui.nearby

import android.os.Looper
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.mapper.CalendarMapper
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.CalendarEntity
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.domain.NearbyUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The nearby tab's list: the view model's seller-card load reaches the list through its result handler. */
@RunWith(RobolectricTestRunner::class)
class NearbyViewModelTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server,
     * and tearDown shuts it down.
     */
    private val server = MockWebServer()

    /**
     * Answers every call on any interface by reflection. Methods named selectAll get an empty
     * list. Flow-typed methods get an empty flow, so collectors finish at once. Primitive booleans
     * get false, because a proxy that returns null for a primitive return type throws on unboxing.
     * Everything else gets null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when {
            // The match is by name alone, so any selectAll on any interface gets an empty list,
            // whatever element type it declares.
            method.name == "selectAll" -> emptyList<Any>()
            // isAssignableFrom matches Flow itself and any return type declared as a subtype of
            // Flow.
            Flow::class.java.isAssignableFrom(method.returnType) -> emptyFlow<Any>()
            method.returnType == Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as T

    /**
     * Runs after each test so the server's port and threads are released even when an assertion
     * fails.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * calendarDao defaults to a proxy, and a test can pass its own DAO to control the
     * saved-calendar flow that RoomCalendarUseCase reads.
     */
    private fun viewModel(calendarDao: CalendarDao = fake()): NearbyViewModel {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // The dispatcher chooses its answer by path rather than from a queue. Any number of
        // requests to the around-items path get the same page, and every other path gets 404. The
        // dispatcher must be assigned before start.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl?.encodedPath == "/v5/places/around/items") {
                    // Envelope code "0", meta count 1 and totalPage 1, and a single PLACE item
                    // with id 7. The first test's assertions depend on exactly these numbers.
                    MockResponse().setBody("""{"code":"0","data":{"meta":{"count":1,"totalPage":1},"items":[{"type":"PLACE","place":{"meta":{"id":7,"name":"P7"}}}]}}""")
                } else MockResponse().setResponseCode(404)
        }
        server.start()
        // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
        // gets the first chance at every body, ahead of the app's Gson setup.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        // A real repository over a real remote source, so each request goes all the way from the
        // view model through Retrofit to the server.
        val repository = V5RepositoryImpl(V5RemoteDataSourceImpl(api))
        // With SupervisorJob, one failing child coroutine does not cancel the others in this
        // scope, which is shared by the location, analytics and calendar managers.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        val hackle = HackleManager(app, scope)
        // The same preferences, amplitude, appsflyer and hackle instances are reused here and in
        // the view model below, so the whole graph shares one copy of each.
        val analytics = AnalyticsManager(
            app, scope, fake<IUserManager>(), UserActionLogManager(app, preferences, amplitude, appsflyer), fake<IBrazeManager>(),
            KakaoAdManager(), FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository>())), fake<FirebaseAction>(),
            preferences, amplitude, hackle, appsflyer,
        )
        // Arguments are positional, and each bare fake() takes its interface type from the
        // matching constructor parameter.
        return NearbyViewModel(
            app, analytics,
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            NearbyUseCase(fake(), repository), fake(), fake(), repository, preferences, AddressUseCase(fake()),
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, scope)), FirebaseAnalyticsManager(app, preferences), hackle,
        )
    }

    @Test
    fun theLastPage_showsItsPlacesAndEndsWithTheFooter() {
        val viewModel = viewModel()
        var loaded = false
        // The setLoaded callback is the only signal the test uses to know the load has finished.
        viewModel.getSellerCards(setLoaded = { loaded = true })
        var waited = 0
        // Polls at most 100 times, about 5 s in all. The sleep gives the HTTP thread time to
        // answer, and idle then runs whatever the view model has posted to the main looper. The
        // loop ends early once loaded is set.
        while (!loaded && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // orEmpty turns a missing value into an empty list, so the first() below fails with a
        // clear no-element error instead of a null dereference.
        val cards = viewModel.sellerCards.value.orEmpty()
        // The total-count card comes first, and its 1 matches meta.count in the response.
        assertEquals(1L, (cards.first() as SellerCardUiData.TotalCount).totalCount)
        // Only Place cards are kept, and their ids must be exactly the single id 7 from the
        // response.
        assertEquals(listOf(7L), cards.filterIsInstance<SellerCardUiData.Place>().map { it.item?.meta?.id })
        // One page of one: the list is complete, so it ends with the footer.
        assertTrue(cards.last() is SellerCardUiData.Footer)
        // takeRequest returns the first recorded request, which shows the load asked for page 1.
        assertEquals("1", server.takeRequest().requestUrl?.queryParameter("page"))
    }

    @Test
    fun theRentChip_savesItsEndDateWithoutAskingForASecondLoad() {
        // With one slot of buffer, tryEmit succeeds even if the collector has not yet taken the
        // last value. With no collector at all, tryEmit on a flow with no replay drops the value.
        val saved = MutableSharedFlow<List<CalendarEntity>>(extraBufferCapacity = 1)
        // getAllCalendarFlow hands out the shared flow, and insertCalendar re-emits the inserted
        // entity as the whole stored list, as if the table held just that row. Every other method
        // returns null.
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalendarDao::class.java)) { _, method, args ->
            when (method.name) {
                "getAllCalendarFlow" -> saved
                "insertCalendar" -> saved.tryEmit(listOf(args[0] as CalendarEntity)).let { Unit }
                else -> null
            }
        } as CalendarDao
        val viewModel = viewModel(dao)
        val updates = mutableListOf<CalendarData?>()
        // Each event is added, handled or not, so updates.size counts every event.
        // getContentIfNotHandled yields the content only the first time it is read, and null after
        // that.
        CoroutineScope(Dispatchers.Main).launch { viewModel.updateCalendar.collect { updates += it.getContentIfNotHandled() } }
        // Starts the collector on the main looper before the chip is clicked, so no emission can
        // slip past it.
        shadowOf(Looper.getMainLooper()).idle()

        // The chip loads the list itself; the end date it saves must not load it again.
        viewModel.onClickServiceChips(NearbyViewModel.ServiceChipType.RENT.id)
        shadowOf(Looper.getMainLooper()).idle()
        // The rent chip's saved end date comes back through the saved flow, yet no update may
        // reach the collector.
        assertEquals(0, updates.size)

        // A new person count from the dialog is handed on.
        saved.tryEmit(listOf(with(CalendarMapper) { CalendarData(ServiceType.BUILDING, Page.AROUND, viewModel.schedule, 3).toEntity() }))
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one update, and it carries the person count of 3.
        assertEquals(listOf(3), updates.map { it?.person })
    }

    @Test
    fun theStayChip_withNoEndDate_showsTheStartDateOnly() {
        val viewModel = viewModel()
        // Only year, month and day are set, so the time of day stays at the current one. The end
        // is cleared so the schedule has a start and nothing else.
        viewModel.schedule = Schedule(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5) }).apply { end = null }

        viewModel.updateDate(NearbyViewModel.ServiceChipType.STAY)
        shadowOf(Looper.getMainLooper()).idle()

        // date carries a zero-padded month.day plus a weekday, while dateNoDay drops both the
        // padding and the weekday.
        assertEquals("03.05 목", viewModel.date.value)
        assertEquals("3.5", viewModel.dateNoDay.value)
    }
}
