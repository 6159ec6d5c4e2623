/*
 * Drives the search home view model under Robolectric against a MockWebServer whose dispatcher
 * answers two paths, the real-time keyword list and the auto-complete, and answers 404 to anything
 * else. Each test builds a fresh view model through viewModel(). That graph wires the real
 * repository and Retrofit API to the server, an in-memory recent-search table for stays, and
 * reflection proxies for the collaborators no test exercises. Because the results arrive
 * asynchronously, the tests wait on state or on collected effects with idleUntil instead of
 * reading them at once. tearDown cancels the shared scope and then stops the server.
 */
package kr.solvavik.abouthere.search.presentation.home

import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.ITicketProductUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.domain.TicketRecentSearchUseCase
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase
import kr.solvavik.abouthere.search.remote.di.SearchNetworkModule
import kr.solvavik.abouthere.search.remote.source.SearchRemoteDataSourceImpl
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.search.data.repository.SearchRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The search home through its view model, the real search repository and API against a server on this machine:
 * the ticket keyword's auto-complete, and a real-time keyword that is recorded as a recent search and opens the result.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHomeViewModelTest {

    /**
     * A dispatcher answers every request by its path, so the home's requests may arrive in any
     * order and any number of times without a queue of responses running dry.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only the encoded path chooses the body, so query parameters never change which
            // branch answers. A request with no URL matches nothing and falls to 404. The
            // auto-complete body echoes the q parameter into displayText, so q=seoul yields
            // "aquarium seoul".
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl?.encodedPath) {
                "/loki/v1/api/app/domestic/yeogi/realtime/keyword" -> MockResponse().setBody(
                    """{"code":"0","data":{"baseDate":"2026-12-13","keywords":[{"category":1,"keyword":"jeju","oldStats":null,"rank":1,
                      "viewKeyword":"jeju"},{"category":1,"keyword":"busan","oldStats":null,"rank":2,"viewKeyword":"busan"}]}}"""
                )
                "/loki/v1/api/app/domestic/yeogi/autocomplete" -> MockResponse().setBody(
                    """{"code":"0","data":{"result":{"activity":[{"atcType":"ACTIVITY","displayText":"aquarium ${request.requestUrl?.queryParameter("q")}",
                      "linkKey":"501","searchType":"PRODUCT"}]}}}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started while the test instance is constructed, so the server is listening before any
        // view model asks it for its base URL.
        start()
    }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This scope is shared by the calendar use case, the toast and Hackle managers and the effect
     * collectors, so the single cancel in tearDown stops all of them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /** The recent searches of stays, kept in memory (ProductDB's generated implementation is not in the build). */
    private val domesticRecent = MutableStateFlow<List<DomesticRecentSearchEntity>>(emptyList())
    /**
     * This table lives on the test instance, and JUnit makes a new instance for each test, so
     * every test starts with no recent searches.
     */
    private val domesticDao = object : DomesticRecentSearchDao {
        override suspend fun insert(entity: DomesticRecentSearchEntity) {
            // The newest entry goes first, and any older entry with the same title is dropped. For
            // example, inserting busan into [jeju, busan] gives [busan, jeju], not a duplicate.
            domesticRecent.value = listOf(entity) + domesticRecent.value.filter { it.title != entity.title }
        }
        override suspend fun delete(title: String) { domesticRecent.value = domesticRecent.value.filter { it.title != title } }
        override suspend fun deleteAll() { domesticRecent.value = emptyList() }
        // Keeps the first limitSize entries, which insert makes the newest ones; a limit of 0
        // empties the list.
        override suspend fun deleteAllExceptLimitSize(limitSize: Int) { domesticRecent.value = domesticRecent.value.take(limitSize) }
        // Returns the live state flow itself, so a collector sees every later insert or delete
        // without a new query.
        override fun selectAll(): Flow<List<DomesticRecentSearchEntity>> = domesticRecent
    }

    /**
     * Builds a JDK dynamic proxy for interface T that answers each call by method name alone and
     * ignores the arguments. A null answer becomes false for a method returning a primitive
     * boolean, because unboxing null there would throw; for any other return type it stays null. T
     * must be an interface, since Proxy cannot implement classes.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Wires one view model around the shared server, scope and in-memory table. Only the pieces
     * the three tests touch are real: the stay recent search, the calendar, the managers and the
     * two search use cases.
     */
    private fun viewModel(): SearchHomeViewModel {
        ResourceContext.initializeContext(app)
        // Every Server value maps to the mock server's root, so whichever environment the network
        // module asks for, its requests land on the dispatcher above.
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@SearchHomeViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = "127.0.0.1"
        }
        // The API comes from the real SearchNetworkModule, given a plain OkHttpClient, so the
        // converters and paths checked here are the ones that module provides.
        val api = SearchNetworkModule.provideSearchApi(SearchNetworkModule.provideSearchRetrofit(OkHttpClient(), urlManager))
        // The repository is handed Dispatchers.IO, so its results can arrive after the calling
        // method returns. This is why every check waits through idleUntil.
        val repository = SearchRepositoryImpl(SearchRemoteDataSourceImpl(api), Dispatchers.IO)
        // getAllCalendarFlow answers with a flow of one empty list, so the calendar use case
        // starts with no saved calendars. Every other calendar method yields null, or false for a
        // boolean.
        val calendarDao = stub<CalendarDao> { name -> if (name == "getAllCalendarFlow") flowOf(emptyList<Any>()) else null }
        // The foreign and ticket recent searches and the ticket recommendations answer emptyFlow,
        // which completes without emitting. The analytics actions are proxies that return null to
        // everything.
        return SearchHomeViewModel(
            DomesticRecentSearchUseCase(domesticDao),
            stub<IForeignRecentSearchUseCase> { name -> if (name == "selectAll") emptyFlow<Any>() else null },
            stub<ITicketProductUseCase> { name -> if (name == "getRecommendSearches") emptyFlow<Any>() else null },
            TicketRecentSearchUseCase(stub<TicketRecentSearchDao> { name -> if (name == "selectAll") emptyFlow<Any>() else null }),
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, scope)),
            stub<FirebaseAction>(), stub<AnalyticsAction>(), HackleManager(app, scope),
            AutoCompleteUseCase(repository), RealTimeUseCase(repository)
        )
    }

    @After
    fun tearDown() {
        // Cancelling first stops the effect collectors and any scope-bound work before the server
        // they may still be calling goes away.
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun aTicketKeyword_loadsItsAutoCompleteFromTheServer() {
        val viewModel = viewModel()

        viewModel.updateTicketKeyword("seoul", onDoneKeyboard = false)
        // The list starts empty, so becoming non-empty marks the moment the auto-complete response
        // has been mapped into state.
        idleUntil { viewModel.state.value.ticketUiState.autoCompleteList.isNotEmpty() }

        // single() also asserts that exactly the one activity entry the server returned was kept.
        val item = viewModel.state.value.ticketUiState.autoCompleteList.single()
        assertEquals("aquarium seoul", item.displayText)
        // intentId carries the entry's linkKey, 501.
        assertEquals("501", item.intentId)
        assertEquals("seoul", viewModel.state.value.ticketUiState.keyword)
        // takeRequest with a zero timeout returns null once the recorded queue is empty, and null
        // ends the sequence. first therefore skips the earlier real-time keyword request, and
        // throws instead of hanging if no auto-complete request was recorded.
        val request = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
            .first { it.requestUrl?.encodedPath == "/loki/v1/api/app/domestic/yeogi/autocomplete" }
        // The view model asks only for activity entries, as autoCompleteTypes=ACTIVITY.
        assertEquals("ACTIVITY", request.requestUrl?.queryParameter("autoCompleteTypes"))
    }

    @Test
    fun aRealTimeKeyword_isKeptAsARecentSearchAndOpensTheResult() {
        val viewModel = viewModel()
        val effects = mutableListOf<SearchHomeContract.UiEffect>()
        // Collecting starts before the click, so the effect the click emits is caught.
        scope.launch { viewModel.effect.collect { effects += it } }
        // No call loads the keywords here, yet the list fills. A size of 2 means both jeju (rank
        // 1) and busan (rank 2) from the dispatcher have been mapped.
        idleUntil { viewModel.state.value.domesticUiState.realTimeKeywordList.size == 2 }

        // Index 1 is busan, the rank-2 keyword.
        val keyword = viewModel.state.value.domesticUiState.realTimeKeywordList[1]
        viewModel.onClickDomesticRealTimeKeywordItem(keyword)
        idleUntil { effects.isNotEmpty() }

        // The table started empty, so after the click busan must be its only title.
        assertEquals(listOf("busan"), domesticRecent.value.map { it.title })
        val searchModel = (effects.single() as SearchHomeContract.UiEffect.OpenSRP).searchModel
        assertEquals("busan", searchModel.keyword)
        // No stay type and no person count were chosen in this test, so these are the values the
        // view model sends on its own.
        assertEquals("building", searchModel.stype)
        assertEquals(2, searchModel.person)
    }

    @Test
    fun aRealTimeKeyword_withoutACheckOut_opensTheResultForOneNight() {
        val viewModel = viewModel()
        val effects = mutableListOf<SearchHomeContract.UiEffect>()
        scope.launch { viewModel.effect.collect { effects += it } }
        idleUntil { viewModel.state.value.domesticUiState.realTimeKeywordList.size == 2 }
        // A SINGLE-mode schedule, which this test treats as having a start and no check-out.
        val schedule = Schedule(mode = SelectMode.SINGLE)
        viewModel.synchronizeCalendar(schedule, 2)
        // The identity check waits for this very instance to become the current schedule, not for
        // a merely equal one.
        idleUntil { viewModel.state.value.domesticUiState.currentSchedule === schedule }

        viewModel.onClickDomesticRealTimeKeywordItem(viewModel.state.value.domesticUiState.realTimeKeywordList[0])
        idleUntil { effects.isNotEmpty() }

        val searchModel = (effects.single() as SearchHomeContract.UiEffect.OpenSRP).searchModel
        // Expected check-out is one calendar day after the start at the same time of day; for
        // example, a start on day 20 gives day 21. Cloning leaves schedule.start itself unchanged.
        val checkOut = (schedule.start.clone() as Calendar).apply { add(Calendar.DATE, 1) }
        assertEquals(checkOut.timeInMillis, searchModel.sel_date2?.millis)
    }
}
