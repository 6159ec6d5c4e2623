/*
 * Drives SearchDetailViewModel through its keyword and area forms. viewModel() builds it over a
 * real search repository pointed at a MockWebServer, a recent-search DAO kept in a
 * MutableStateFlow, and stub() proxies for most other dependencies. The SavedStateHandle chooses
 * the page, service type, form and category. Tests collect effects on a Main-dispatcher scope and
 * use idleUntil to wait until a condition holds. They then check state, effects or the saved
 * recent searches, and tearDown cancels the scope and shuts the server down.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.lifecycle.SavedStateHandle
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
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IAreaUseCase
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.common.local.dao.RecentAreaDao
import kr.solvavik.abouthere.common.ui.util.DateUtils
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.abouthere.search.domain.repository.SearchRepository
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase
import kr.solvavik.abouthere.search.remote.di.SearchNetworkModule
import kr.solvavik.abouthere.search.remote.source.SearchRemoteDataSourceImpl
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.preference.PreferencesManager
import kr.solvavik.search.data.repository.SearchRepositoryImpl
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The keyword form of the search detail screen through its view model: a submitted keyword is kept as a recent
 * search and opens the search result with the keyword, the dates and the person count.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDetailViewModelTest {

    /**
     * Starts with one queued 404. A test that sets a dispatcher replaces the queue, so its
     * dispatcher then answers every request.
     */
    private val server = MockWebServer().apply {
        enqueue(MockResponse().setResponseCode(404))
        start()
    }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Effect collectors and recent-search saves run on this scope. tearDown cancels it so none of
     * them outlives the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the recent searches, newest first. selectAll hands out this flow, so each DAO write
     * reaches the view model at once.
     */
    private val domesticRecent = MutableStateFlow<List<DomesticRecentSearchEntity>>(emptyList())
    private val domesticDao = object : DomesticRecentSearchDao {
        override suspend fun insert(entity: DomesticRecentSearchEntity) {
            // Puts the new entity first and drops any older one with the same title. For example,
            // [busan] plus jeju gives [jeju, busan], and adding busan again gives [busan, jeju].
            domesticRecent.value = listOf(entity) + domesticRecent.value.filter { it.title != entity.title }
        }
        override suspend fun delete(title: String) { domesticRecent.value = domesticRecent.value.filter { it.title != title } }
        override suspend fun deleteAll() { domesticRecent.value = emptyList() }
        // Keeps the first limitSize entries, which are the newest.
        override suspend fun deleteAllExceptLimitSize(limitSize: Int) { domesticRecent.value = domesticRecent.value.take(limitSize) }
        override fun selectAll(): Flow<List<DomesticRecentSearchEntity>> = domesticRecent
    }

    /**
     * Builds a dynamic proxy of interface T. Each call returns answer(method name) when that is
     * non-null; otherwise it returns false for a primitive boolean return and null for anything
     * else. Only the name is passed, so overloads share one answer. A method returning any other
     * primitive needs an answer, since a null there makes the proxy throw.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * The defaults give the keyword form, no category, a recent-area DAO that answers nothing, and
     * the MockWebServer-backed repository for real-time keywords.
     */
    private fun viewModel(
        detailType: DetailType = DetailType.Keyword,
        categoryId: Int? = null,
        recentAreaDao: RecentAreaDao = stub<RecentAreaDao>(),
        realTime: SearchRepository? = null,
    ): SearchDetailViewModel {
        // Initialized on every build, ahead of the managers and the view model made below.
        ResourceContext.initializeContext(app)
        val urlManager = object : UrlManager {
            // Every server resolves to the MockWebServer root.
            override fun getBaseUrl(server: Server) = this@SearchDetailViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = "127.0.0.1"
        }
        // Uses a plain OkHttpClient, without the header or error interceptors.
        val api = SearchNetworkModule.provideSearchApi(SearchNetworkModule.provideSearchRetrofit(OkHttpClient(), urlManager))
        val repository = SearchRepositoryImpl(SearchRemoteDataSourceImpl(api), Dispatchers.IO)
        val preferences = PreferencesManager(app)
        // getAllCalendarFlow answers an empty list flow; all other calls get null or false.
        val calendarDao = stub<CalendarDao> { name -> if (name == "getAllCalendarFlow") flowOf(emptyList<Any>()) else null }
        val firebase = stub<FirebaseAction>()
        // Person count, calendar data and foreign recent searches answer flows that never emit,
        // and the version name is 1.0. The same firebase proxy goes to both GCLocationManager and
        // the view model.
        return SearchDetailViewModel(
            SavedStateHandle(mapOf("page" to Page.Search, "serviceType" to ServiceType.BUILDING, "detailType" to detailType, "categoryId" to categoryId)),
            preferences,
            stub<IPersonUseCase> { name -> if (name == "getPersonCount") emptyFlow<Any>() else null },
            stub<ICalendarUseCase> { name -> if (name == "getCalendarData") emptyFlow<Any>() else null },
            stub<ISpaceCalendarUseCase>(),
            stub<IAreaUseCase>(),
            DomesticRecentSearchUseCase(domesticDao),
            RecentAreaUseCase(recentAreaDao),
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, scope)),
            LargeObjectManager(scope, stub<LargeObjectDao>()),
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(stub<GeocodingRepository>()), firebase),
            stub<AnalyticsAction>(),
            HackleManager(app, scope),
            stub<IForeignRecentSearchUseCase> { name -> if (name == "selectAll") emptyFlow<Any>() else null },
            firebase,
            stub<IUserManager>(),
            stub<IAppConfig> { name -> if (name == "getVersionName") "1.0" else null },
            AutoCompleteUseCase(repository),
            RealTimeUseCase(realTime ?: repository)
        )
    }

    @After
    fun tearDown() {
        // Ends the effect collectors that the tests launched.
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun aSubmittedKeyword_isKeptAsARecentSearchAndOpensTheResult() {
        val viewModel = viewModel()
        val effects = mutableListOf<SearchDetailContract.UiEffect>()
        scope.launch { viewModel.effect.collect { effects += it } }
        // The keyword is entered only once state reports the keyword form.
        idleUntil { viewModel.state.value.detailType == DetailType.Keyword }

        // Passing false submits the keyword, which produces an OpenSRP effect. Passing true, as in
        // the autocomplete test, only asks for autocompletes.
        viewModel.updateKeyword(false, "jeju")
        // saveRecentSearch suspends, so it is launched on the scope. The wait below needs both the
        // effect and the saved entry.
        scope.launch { viewModel.saveRecentSearch() }
        idleUntil { effects.isNotEmpty() && domesticRecent.value.isNotEmpty() }

        assertEquals(listOf("jeju"), domesticRecent.value.map { it.title })
        val scheme = (effects.single() as SearchDetailContract.UiEffect.OpenSRP).scheme
        // The scheme is used as the failure message, and it must carry the keyword as both keyword
        // and title.
        assertTrue(scheme, scheme.contains("searchType:keyword,keyword:jeju,title:jeju,"))
        // BUILDING shows up as stype:building, and the person count is 2 even though the person
        // use case never emits.
        assertTrue(scheme, scheme.contains("stype:building,") && scheme.endsWith("person:2,pgStype:auto]"))
    }

    @Test
    fun realTimeKeywordsAnsweredWhileTheFormIsBuilt_areListed() {
        // an answer at once, as a fetch done before the view model's init returns
        val keywords = RealTimeKeywordDto(listOf(RealTimeKeywordDto.Keyword(category = 2, keyword = "jeju", oldStats = null, rank = 1, viewKeyword = "jeju")))
        // No wait follows: the list is read right after construction, so it must be filled during
        // init.
        val viewModel = viewModel(realTime = stub<SearchRepository> { name -> if (name == "getDomesticRealtimeKeyword") flowOf(GCResult.Success(keywords)) else null })

        assertEquals(listOf("jeju"), viewModel.realTimeKeywordListState.map { it.displayKeyword })
    }

    @Test
    fun aKeywordOfOneLetter_asksForTwoInsteadOfSearching() {
        val viewModel = viewModel()
        val effects = mutableListOf<SearchDetailContract.UiEffect>()
        scope.launch { viewModel.effect.collect { effects += it } }

        // A one-letter submission produces only ShowKeywordLimitDialog, with no OpenSRP.
        viewModel.updateKeyword(false, "j")
        idleUntil { effects.isNotEmpty() }

        assertEquals(listOf(SearchDetailContract.UiEffect.ShowKeywordLimitDialog), effects)
    }

    @Test
    fun aTypedKeyword_showsTheAutoCompletesOfTheStartingVariation() {
        // The domestic v2 autocomplete request gets one yeogi item, the oversea v1 request gets an
        // empty city list, and any other request gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/loki/v2/api/app/domestic/yeogi/autocomplete?") -> MockResponse().setBody(
                    """{"code":"0","data":{"result":{"yeogi":[{"atcType":"yeogi","displayText":"Jeju Stay","linkKey":"7"}]}}}"""
                )
                request.path!!.startsWith("/loki/v1/api/app/domestic/oversea/autocomplete?") ->
                    MockResponse().setBody("""{"code":"0","data":{"result":{"city":[]}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val viewModel = viewModel()
        idleUntil { viewModel.state.value.detailType == DetailType.Keyword }

        // Passing true types the keyword rather than submitting it.
        viewModel.updateKeyword(true, "jeju")
        idleUntil { viewModel.state.value.searchKeywordUiState.autoCompleteList.isNotEmpty() }

        // Only the domestic item appears, because the oversea answer is empty.
        assertEquals(listOf("Jeju Stay"), viewModel.state.value.searchKeywordUiState.autoCompleteList.map { it.displayText })
    }

    @Test
    fun theAreaForm_showsTheNearbyChipAndRecentAreas_butHomeAndVillaHidesThem() {
        // A recent area under the motel category id.
        val area = RecentAreaEntity(
            CategoryConst.MOTEL.categoryId, 11, "Gangnam", "area", null, null, null, null, null, null, null, null,
            "Gangnam", 11, "Seoul", 1, null, null, null, null, oversea = null
        )
        // selectAllFlow gives this one area to both view models.
        val dao = stub<RecentAreaDao> { name -> if (name == "selectAllFlow") flowOf(listOf(area)) else null }

        // Each form waits until the recent area has loaded, so the flags below are read after it
        // arrives.
        val motel = viewModel(DetailType.Area, CategoryConst.MOTEL.categoryId, dao)
        idleUntil { motel.state.value.searchAreaUiState.recentAreas.isNotEmpty() }
        val homeAndVilla = viewModel(DetailType.Area, CategoryConst.HOMEANDVILLA.categoryId, dao)
        idleUntil { homeAndVilla.state.value.searchAreaUiState.recentAreas.isNotEmpty() }

        with(motel.state.value.searchAreaUiState) { assertTrue(isShowNearbyChip && isShowRecentArea) }
        // For home-and-villa, both flags are off even though a recent area is loaded.
        with(homeAndVilla.state.value.searchAreaUiState) { assertFalse(isShowNearbyChip || isShowRecentArea) }
    }

    @Test
    fun aRangeSearchAfterOneWithoutAnEnd_isKeptWithItsOwnDates() {
        val viewModel = viewModel()
        val effects = mutableListOf<SearchDetailContract.UiEffect>()
        scope.launch { viewModel.effect.collect { effects += it } }
        idleUntil { viewModel.state.value.detailType == DetailType.Keyword }
        // Offsets are counted from a default Schedule's start; clone keeps add() from changing
        // that calendar.
        fun day(plus: Int) = (Schedule().start.clone() as Calendar).apply { add(Calendar.DATE, plus) }

        // First search: a start three days on, with no end.
        viewModel.selectedSchedule = Schedule(day(3)).apply { end = null }
        viewModel.updateKeyword(false, "jeju")
        // Each submission produces one effect, so waiting on the count keeps the two searches in
        // order.
        idleUntil { effects.size == 1 }
        viewModel.selectedSchedule = Schedule(day(3)).apply { end = day(6) }
        viewModel.updateKeyword(false, "busan")
        idleUntil { effects.size == 2 }
        // A single save is made after both searches, and it records the last one.
        scope.launch { viewModel.saveRecentSearch() }
        idleUntil { domesticRecent.value.isNotEmpty() }

        val saved = domesticRecent.value.single()
        assertEquals("busan", saved.title)
        // Day 3 to day 6 is 3 days, so the saved entry has the second search's range, not the
        // open-ended first one.
        assertEquals(3, DateUtils.getBetweenCalendar(saved.schedule.start, saved.schedule.end!!))
    }
}
