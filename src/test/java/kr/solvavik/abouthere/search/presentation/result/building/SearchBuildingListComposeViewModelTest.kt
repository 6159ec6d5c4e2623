/*
 * Exercises the stay result list view model through a real SearchResultUseCase, repository and
 * data source, whose Retrofit API talks to a MockWebServer fed with queued responses. viewModel()
 * passes a CategoryUiData and an empty FilterPage in through a SavedStateHandle. The repository
 * and the view model share one in-memory wish table. The user manager reads the isLogin field on
 * each call, so a test can flip it between two clicks. Paged results are watched by feeding
 * listState into a bare PagingDataPresenter and polling its snapshot.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.lang.reflect.Proxy
import java.util.Locale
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
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.search.domain.usecase.SearchResultUseCase
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData.Place
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.remote.api.SearchResultApi
import kr.solvavik.abouthere.search.remote.source.SearchResultRemoteDataSourceImpl
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.preference.PreferencesManager
import kr.solvavik.search.data.repository.SearchResultRepositoryImpl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The search result list of stays: a keyword search pages its seller cards in from a server on this
 * machine through the real use case, repository and paging source, and the wish button posts the
 * wish and stores it when logged in, or asks for a login and sends nothing when logged out.
 */
@RunWith(RobolectricTestRunner::class)
class SearchBuildingListComposeViewModelTest {

    /**
     * Each test enqueues exactly the responses it expects, and they are served first in, first
     * out.
     */
    private val server = MockWebServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Read through the IUserManager proxy at every isLogin call rather than captured at
     * construction, so changing it changes the answer to the next call.
     */
    private var isLogin = false

    /** The wish table, kept in memory (ProductDB's generated implementation is not in the build). */
    private val wishes = MutableStateFlow<List<WishEntity>>(emptyList())
    /**
     * This table is keyed by placeId. An insert drops stored entries that share a placeId with any
     * given entity and then appends the given ones; for example, inserting 77 into [77, 80] gives
     * [80, 77]. An update is the same upsert, so place 77 is never stored twice.
     */
    private val wishDao = object : WishDao {
        override suspend fun selectAll() = wishes.value
        override fun selectAllOfFlow(): Flow<List<WishEntity>> = wishes
        override suspend fun selectById(placeId: Long) = wishes.value.firstOrNull { it.placeId == placeId }
        override suspend fun deleteAll() { wishes.value = emptyList() }
        // Goes through insertOfCoroutines one entity at a time, so duplicates inside wishList also
        // collapse to the last one with each placeId.
        override suspend fun insertAll(wishList: List<WishEntity>) { wishList.forEach { insertOfCoroutines(it) } }
        override suspend fun deleteById(placeId: Long) { wishes.value = wishes.value.filter { it.placeId != placeId } }
        // An empty id list leaves the table as it is.
        override suspend fun deleteByIds(placeIds: List<Long>) { wishes.value = wishes.value.filter { it.placeId !in placeIds } }
        override suspend fun insertOfCoroutines(vararg obj: WishEntity) {
            wishes.value = wishes.value.filter { w -> obj.none { it.placeId == w.placeId } } + obj
        }
        override suspend fun updateOfCoroutines(vararg obj: WishEntity) = insertOfCoroutines(*obj)
        override suspend fun deleteOfCoroutines(vararg obj: WishEntity) { deleteByIds(obj.map { it.placeId }) }
    }

    /**
     * Makes an interface proxy that answers each call by method name only. A null answer turns
     * into false for a primitive boolean return and stays null for anything else.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * The default is a keyword search for sea in category 1 for one night. Those values come back
     * as query parameters in the first test.
     */
    private fun viewModel(
        category: CategoryUiData = CategoryUiData("숙소", categoryId = 1, mode = "SEARCH", checkIn = "2026-12-24",
            checkOut = "2026-12-25", keyword = "sea", searchType = "KEYWORD")
    ): SearchBuildingListComposeViewModel {
        ResourceContext.initializeContext(app)
        // EnvelopeConverter is added before Gson, so Retrofit offers it each response type first.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(SearchResultApi::class.java)
        val useCase = SearchResultUseCase(
            SearchResultRepositoryImpl(stub<AnalyticsAction>(), SearchResultRemoteDataSourceImpl(api), wishDao)
        )
        // The quick filter answers once with a successful, empty FilterPage; every other filter
        // method answers null.
        val filterUseCase = stub<IFilterUseCase> { name ->
            if (name == "getQuickFilter") flowOf(GCResult.Success(FilterPage())) else null
        }
        val userManager = stub<IUserManager> { name -> if (name == "isLogin") isLogin else null }
        // Built from real managers, with an unconfined scope and a geocoding repository proxy that
        // answers null to every call.
        val locationManager = GCLocationManager(
            app, CoroutineScope(Dispatchers.Unconfined), PreferencesManager(app), PermissionManager(app),
            AddressUseCase(stub<GeocodingRepository>()), stub<FirebaseAction>()
        )
        // The view model reads the category and the filter page from the handle, under the keys
        // category and filterPage.
        return SearchBuildingListComposeViewModel(
            stub<AnalyticsAction>(), filterUseCase, userManager, stub<FirebaseAction>(), useCase,
            PreferencesManager(app), locationManager, HackleManager(app, scope), wishDao,
            SavedStateHandle(mapOf("category" to category, "filterPage" to FilterPage()))
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun aKeywordSearchPagesTheSellerCardsIn() {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"meta":{"count":1,"totalPage":1},"items":[{"type":"PLACE",
              "place":{"index":0,"meta":{"id":77,"name":"Sea Hotel","category":2},
              "room":{"stay":{"price":{"strikePrice":90000,"discountPrice":70000}}}}}]}}"""
        ))
        val viewModel = viewModel()
        // presentPagingDataEvent is left empty because only snapshot() is read. collectFrom
        // suspends while it consumes each PagingData, so it runs inside the launched collector.
        val presenter = object : PagingDataPresenter<SearchSellerCardUiData>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<SearchSellerCardUiData>) {}
        }
        scope.launch { viewModel.listState.collect { presenter.collectFrom(it) } }

        viewModel.getProductsWithQuickFilter()
        // The one queued place should come out as a Place.YDS card; waiting for it also means the
        // search request was recorded.
        idleUntil { presenter.snapshot().items.any { it is Place.YDS } }

        val url = server.takeRequest().requestUrl
        assertEquals("/v5/places/search", url?.encodedPath)
        assertEquals("sea", url?.queryParameter("keyword"))
        assertEquals("2026-12-24", url?.queryParameter("checkIn"))
        // The category id 1 is sent as the string "1".
        assertEquals("1", url?.queryParameter("category"))
        val place = presenter.snapshot().items.filterIsInstance<Place.YDS>().single()
        assertEquals(77L, place.placeId)
        assertEquals("Sea Hotel", place.name)
        // resultCount follows meta.count, which is 1 in the queued body.
        assertEquals(1L, viewModel.resultCount)
    }

    @Test
    fun theWishIsPostedAndStoredWhenLoggedIn_andAsksForALoginOtherwise() {
        // The only queued response answers the wish post. The logged-out click below must not use
        // it up.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"entry":{"latestTs":5}}}"""))
        val viewModel = viewModel()
        val card = Place.YDS(AnyValue("77"), placeId = 77L, category = 2, index = 0, name = "Sea Hotel")

        var loginAsked = false
        // When logged out, the callback has already run by the time assertTrue checks it, without
        // any waiting, and nothing is sent.
        viewModel.onClickZzim(true, card) { loginAsked = true }
        assertTrue(loginAsked)
        assertEquals(0, server.requestCount)

        isLogin = true
        viewModel.onClickZzim(true, card) { }
        // The post and the store run asynchronously, so the test waits for the wish table to fill.
        idleUntil { wishes.value.isNotEmpty() }

        // The wish goes out as a form body holding only the place id.
        assertEquals("placeId=77", server.takeRequest().body.readUtf8())
        // The stored entity takes its id, 77, and its category, 2, from the card.
        assertEquals(listOf(WishEntity(77L, 2)), wishes.value)
    }

    @Test
    fun theCoordinatesAreSentWithADot_inAnyDeviceLocale() {
        val locale = Locale.getDefault()
        // German formatting uses a comma as the decimal separator, so a locale-dependent format
        // would send 37,500000 instead of 37.500000.
        Locale.setDefault(Locale.GERMANY)
        try {
            // An empty page, so no items appear and the test waits on requestCount instead.
            server.enqueue(MockResponse().setBody("""{"code":"0","data":{"meta":{"count":0,"totalPage":1},"items":[]}}"""))
            val viewModel = viewModel(CategoryUiData("숙소", categoryId = 1, mode = "SEARCH", lat = 37.5, lon = 127.25,
                checkIn = "2026-12-24", checkOut = "2026-12-25", keyword = "sea", searchType = "KEYWORD"))
            val presenter = object : PagingDataPresenter<SearchSellerCardUiData>() {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<SearchSellerCardUiData>) {}
            }
            scope.launch { viewModel.listState.collect { presenter.collectFrom(it) } }

            viewModel.getProductsWithQuickFilter()
            idleUntil { server.requestCount > 0 }

            val url = server.takeRequest().requestUrl
            // Coordinates are sent with six decimals: 37.5 becomes 37.500000 and 127.25 becomes
            // 127.250000.
            assertEquals("37.500000", url?.queryParameter("latitude"))
            assertEquals("127.250000", url?.queryParameter("longitude"))
        } finally {
            // The default locale is global to the JVM, so it is restored even if an assertion
            // fails.
            Locale.setDefault(locale)
        }
    }
}
