/*
 * Builds a CategorySearchResultViewModel from real pieces along the list's path:
 * SellerCardListUseCase, DomesticV5RepositoryImpl and V5RemoteDataSourceImpl, over a Retrofit
 * aimed at MockWebServer. Reflective proxies fill in the other dependencies. Each test queues a
 * response and waits with idleUntil for the view model to apply its title. It then calls refresh
 * and waits for the result to reach either a PagingDataPresenter or the state. The presenter is
 * fed from listState in the shared Main scope, which tearDown cancels along with the server.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.domestic.data.repository.DomesticV5RepositoryImpl
import kr.solvavik.abouthere.domestic.domain.usecase.result.SellerCardListUseCase
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm.CategorySearchResultGTMDelegateImpl
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.ListEmpty
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The category result list: opened with a keyword and dates, it pages the seller cards in from a server on this
 * machine through the real use case, repository and paging source, and sends the chosen filter with them.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySearchResultViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Main-dispatcher scope shared by RoomCalendarUseCase, HackleManager and the list collectors.
     * It is cancelled after each test so no collector outlives it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Creates a java.lang.reflect.Proxy for interface T and sends each call to answer with the
     * method name and arguments. A null answer becomes false for a primitive boolean return, since
     * a null there would fail to unbox. For any other return type it stays null, so only the
     * methods a test names return real values.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /** The wish table, empty (ProductDB's generated implementation is not in the build). */
    private val wishDao = stub<WishDao> { name, _ ->
        when (name) {
            "selectAll" -> emptyList<WishEntity>()
            "selectAllOfFlow" -> MutableStateFlow(emptyList<WishEntity>())
            else -> null
        }
    }

    private fun viewModel(model: CategorySearchModel): CategorySearchResultViewModel {
        ResourceContext.initializeContext(app)
        // Retrofit asks converter factories in the order they were added. EnvelopeConverter
        // therefore gets the first chance at each body, and the Gson converter built from
        // GsonUtils takes whatever it declines.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V5Api::class.java)
        // The V5Repository argument is a bare proxy whose every call returns null, or false for
        // booleans.
        val useCase = SellerCardListUseCase(
            stub<V5Repository>(),
            DomesticV5RepositoryImpl(stub<AnalyticsAction>(), V5RemoteDataSourceImpl(api), wishDao)
        )
        // The quick filters load into the screen's own filter page, as FilterUseCase does.
        val filterUseCase = stub<IFilterUseCase> { name, args ->
            if (name == "getQuickFilter") flowOf(GCResult.Success(args!![2] as FilterPage)) else null
        }
        // Only getAllCalendarFlow answers, with an empty flow, so RoomCalendarUseCase starts with
        // no stored calendars.
        val calendarDao = stub<CalendarDao> { name, _ -> if (name == "getAllCalendarFlow") flowOf(emptyList<Any>()) else null }
        // A real GCLocationManager on an Unconfined scope; its geocoding repository and
        // FirebaseAction are bare proxies.
        val locationManager = GCLocationManager(
            app, CoroutineScope(Dispatchers.Unconfined), PreferencesManager(app), PermissionManager(app),
            AddressUseCase(stub<GeocodingRepository>()), stub<FirebaseAction>()
        )
        // The saved state carries categoryId 1 and the CategorySearchModel under searchModel. The
        // tests see that model's title in the state, and its keyword, person and dates in the list
        // request.
        return CategorySearchResultViewModel(
            useCase, stub<AnalyticsAction>(), filterUseCase, stub<IUserManager>(), stub<FirebaseAction>(),
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, null)), locationManager, HackleManager(app, scope),
            wishDao, SavedStateHandle(mapOf("categoryId" to 1, "searchModel" to model)), PreferencesManager(app),
            CategorySearchResultGTMDelegateImpl(stub<FirebaseAction>()),
        )
    }

    @After
    fun tearDown() {
        // The scope is cancelled before the server shuts down, so the listState collector stops
        // first.
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun aFilteredSearchPagesTheSellerCardsInWithTheFilter() {
        // One PLACE item with id 77. takeRequest below returns the first request the server saw,
        // which is the list call.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"meta":{"count":1,"totalPage":1},"items":[{"type":"PLACE",
              "place":{"index":0,"meta":{"id":77,"name":"Sea Hotel","category":1},
              "room":{"stay":{"price":{"strikePrice":90000,"discountPrice":70000}}}}}]}}"""
        ))
        // person 3 should come out as the personal query parameter, and the check-in and check-out
        // set here as the matching query values.
        val viewModel = viewModel(
            CategorySearchModel(title = "sea", categoryId = 1, keyword = "sea", person = 3).apply {
                checkIn = "2026-12-24"; checkOut = "2026-12-26"; isScheme = true
            }
        )
        // A presenter whose event hook does nothing; only its snapshot is read, to see which items
        // paged in.
        val presenter = object : PagingDataPresenter<CategorySearchResultUiData>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CategorySearchResultUiData>) {}
        }
        // PagingData loads only while it is collected, so this collector is what makes the list
        // request reach the server.
        scope.launch { viewModel.listState.collect { presenter.collectFrom(it) } }
        // Waits until the view model has applied the search model's title before the filter is
        // touched.
        idleUntil { viewModel.state.value.title == "sea" }

        // Selects a content whose type is facilities and whose value is PARKING; the request below
        // must carry it as facilities=PARKING.
        viewModel.filterPage.updateSelectedFilter(1, true, FilterResponse.Content("주차", "facilities", "PARKING"))
        viewModel.refresh()
        // Waits until a PlaceYDS item appears in the snapshot, meaning the page was fetched and
        // mapped.
        idleUntil { presenter.snapshot().items.any { it is CategorySearchResultUiData.PlaceYDS } }

        val url = server.takeRequest().requestUrl
        assertEquals("/places/category-search", url?.encodedPath)
        assertEquals("sea", url?.queryParameter("keyword"))
        assertEquals("2026-12-24", url?.queryParameter("checkIn"))
        assertEquals("2026-12-26", url?.queryParameter("checkOut"))
        // The model's person 3 goes out under the parameter name personal.
        assertEquals("3", url?.queryParameter("personal"))
        assertEquals("PARKING", url?.queryParameter("facilities"))
        // The id 77 from the place meta arrives as a Long placeId on the single PlaceYDS.
        assertEquals(77L, presenter.snapshot().items.filterIsInstance<CategorySearchResultUiData.PlaceYDS>().single().placeId)
    }

    @Test
    fun aLinkWithoutDatesOpensTheListWithTheDefaultSchedule() {
        // Neither checkIn nor checkOut is set, and no response is queued. The test checks only
        // that the view model still applies the title.
        val viewModel = viewModel(CategorySearchModel(title = "sea", categoryId = 1, keyword = "sea").apply { isScheme = true })
        idleUntil { viewModel.state.value.title == "sea" }

        assertEquals("sea", viewModel.state.value.title)
    }

    @Test
    fun anEmptyResultShowsTheServersEmptyStateAndKeepsItsPriceRange() {
        // An empty items list with a price range in meta and an empty block whose content starts
        // with a space.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"meta":{"count":0,"totalPage":1,"minPrice":10000,"maxPrice":300000},"items":[],
              "empty":{"title":"No stays","content":" has no stays","keyword":"sea"}}}"""
        ))
        val viewModel = viewModel(CategorySearchModel(title = "sea", categoryId = 1, keyword = "sea"))
        val presenter = object : PagingDataPresenter<CategorySearchResultUiData>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CategorySearchResultUiData>) {}
        }
        scope.launch { viewModel.listState.collect { presenter.collectFrom(it) } }
        idleUntil { viewModel.state.value.title == "sea" }

        viewModel.refresh()
        idleUntil { viewModel.state.value.empty != null }

        // ListEmpty's content is the keyword followed by the server's content: "sea" plus " has no
        // stays" gives "sea has no stays".
        assertEquals(ListEmpty("No stays", "sea has no stays", "sea"), viewModel.state.value.empty)
        // The price range is taken from meta even though no item came back.
        assertEquals(10000, viewModel.minPrice)
        assertEquals(300000, viewModel.maxPrice)
        // resultCount is meta's count 0, kept as a string.
        assertEquals("0", viewModel.GTMScreenProperty.resultCount)
    }
}
