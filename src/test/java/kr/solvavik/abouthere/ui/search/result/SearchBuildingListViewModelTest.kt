/*
 * Checks that SearchBuildingListViewModel's first page of products, fetched through the V5 remote
 * source and repository over Retrofit from a BackendServer, matches the party size and the chosen
 * sort. viewModel() assembles the whole dependency graph, using proxies from fake() for the
 * interfaces these tests never drive. loadFirstPage() starts getProducts and pumps the Robolectric
 * main looper until the load callback fires. Each test calls the view model's init methods (filter
 * page, then data) before loading. The sort test loads twice on one view model, so the second
 * request must differ only by the stored sort.
 */
package kr.solvavik.abouthere.ui.search.result

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The search result's stay list: a keyword search for a party of three runs through V5's repository to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchBuildingListViewModelTest {

    /**
     * Built with the test instance, and JUnit makes a new instance for each test method, so every
     * test gets its own server; tearDown stops it.
     */
    private val backend = BackendServer.start(0)

    /**
     * A JDK dynamic proxy, so T must be an interface. Each call is answered by method name:
     * selectAll gives an empty list, selectAllOfFlow a flow emitting one empty list, and
     * getLoginFlow or getUserFlow an empty flow. Any other method returns false when it returns a
     * primitive boolean, otherwise null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "selectAll" -> emptyList<Any>()
            "selectAllOfFlow" -> flowOf(emptyList<Any>())
            "getLoginFlow", "getUserFlow" -> emptyFlow<Any>()
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    /**
     * Runs after each test, so a server never outlives the test that started it.
     */
    @After
    fun tearDown() = backend.stop()

    /**
     * Builds a new view model per call; the analytics and location managers share one preferences
     * instance and one coroutine scope with it.
     */
    private fun viewModel(): SearchBuildingListViewModel {
        val app = RuntimeEnvironment.getApplication()
        // Gives ResourceContext the Robolectric application before any object in the graph is
        // constructed.
        ResourceContext.initializeContext(app)
        // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
        // gets the first chance at each response type and the Gson factory handles the rest.
        val api = Retrofit.Builder().baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        // Dispatchers.Main posts to the main looper, and on Robolectric posted work runs only when
        // that looper is idled, which loadFirstPage does. The SupervisorJob keeps one failed child
        // from cancelling the others.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        val hackle = HackleManager(app, scope)
        // The same preferences, amplitude, appsflyer and hackle instances go into several
        // constructors here, so all of them see the same state.
        val analytics = AnalyticsManager(
            app, scope, fake<IUserManager>(), UserActionLogManager(app, preferences, amplitude, appsflyer), fake<IBrazeManager>(),
            KakaoAdManager(), FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository>())), fake<FirebaseAction>(),
            preferences, amplitude, hackle, appsflyer,
        )
        return SearchBuildingListViewModel(
            V5RepositoryImpl(V5RemoteDataSourceImpl(api)), fake(), preferences,
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            fake(), fake<FirebaseAction>(), analytics, EventBus(), hackle,
        )
    }

    /**
     * Returns the response handed to setLoaded, or null if none arrives within the polling budget.
     */
    private fun SearchBuildingListViewModel.loadFirstPage(): SellerCardsResponse? {
        var loaded: SellerCardsResponse? = null
        // The lambda copies the view model's sellerCardResponse when loading reports done. That
        // copy is the only signal the loop below waits on.
        getProducts(true, setLoaded = { loaded = sellerCardResponse })
        var waited = 0
        // Post-increment lets the loop run while waited is 0 to 99: at most 100 passes of 50 ms,
        // about 5 s. Sleeping lets the network thread progress, and idling runs the main-thread
        // work it posted.
        while (loaded == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return loaded
    }

    @Test
    fun aKeywordSearch_loadsThePlacesThatHoldTheParty() {
        val viewModel = viewModel()
        // All three init calls come before the load, so the first request already carries the
        // keyword and the party of three.
        viewModel.initTypoCorrect(true)
        viewModel.initFilterPage(FilterPage())
        viewModel.initData(CategoryUiData(title = "부산", keyword = "부산", checkIn = "2026-12-20", checkOut = "2026-12-21", people = 3))

        val loaded = viewModel.loadFirstPage()

        // Of the two places in Busan only the hotel has a room for three.
        assertEquals(listOf(103L), loaded?.items?.mapNotNull { it.place?.meta?.id })
        // The total count agrees with the single item returned.
        assertEquals(1, viewModel.listTotalCount)
    }

    /** The list's sort sheet (SortSelectionHandler) stores the chosen sort and reloads: the request carries it. */
    @Test
    fun aChosenSort_reordersTheReloadedList() {
        val viewModel = viewModel()
        // createFilterData(0) fills the filter page before initFilterPage, so the page the view
        // model holds already has its filter data.
        viewModel.initFilterPage(FilterPage().apply { createFilterData(0) })
        viewModel.initData(CategoryUiData(categoryId = 0, title = "전체", keyword = "부산", checkIn = "2026-12-20", checkOut = "2026-12-21", people = 2))
        val lowPrice = FilterItem(FilterResponse.Content(title = "낮은 가격순", key = "sort", value = "LOW_PRICE"))
        // The sort options are listed with RECOMMEND at index 0 and LOW_PRICE at index 1. That
        // index is the one sortPosition is set to below.
        viewModel.sort.value = listOf(FilterItem(FilterResponse.Content(title = "추천순", key = "sort", value = "RECOMMEND")), lowPrice)
        // First load, before any sort is chosen: 103 comes before 104.
        assertEquals(listOf(103L, 104L), viewModel.loadFirstPage()?.items?.mapNotNull { it.place?.meta?.id })

        // The position is set to lowPrice's index in the sort list before updateSelectedSort
        // stores the item.
        viewModel.sortPosition = 1
        viewModel.updateSelectedSort(lowPrice)

        // The reload returns the same two places reversed, so the second request carried the
        // LOW_PRICE value.
        assertEquals(listOf(104L, 103L), viewModel.loadFirstPage()?.items?.mapNotNull { it.place?.meta?.id })
    }
}
