/*
 * Checks the overseas place list's map view model against a local HTTP server. The first test
 * gives the view model a saved-state id that points to an encrypted map record. It lets the paging
 * flow load through the real Retrofit API and repository, then checks the request's path and city
 * filter, the map centre in state, and the single seller card parsed from the queued JSON. The
 * second test sets seller cards directly and drives the marker and page-change methods. Every
 * other collaborator is a reflection proxy that answers by method name, and the scope and server
 * are closed after each test.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.fncEncrypt
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The list's map: the map data the list hands over (stored encrypted) centres the map on the city,
 * whose hotels the server on this machine returns as seller cards with their coordinates.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignPlaceListMapViewModelTest {

    /**
     * Started at construction so that repository() can read its URL. JUnit makes a new instance
     * for each test, so each test gets its own server and response queue.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Uses the main dispatcher, which under Robolectric only runs work when the main looper is
     * idled. The polling loop below therefore idles it so that collection can move on.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun tearDown() {
        // The collector is cancelled before the server it reads from is shut down.
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun theHandedOverCityCentresTheMapAndBringsItsHotels() {
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        // This single queued response answers the one properties request. totalNights 2 becomes
        // the card's stayDate, and the string coordinates become the card's doubles.
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"items":[{"propertyId":101,"meta":{"nameKr":"시티 호텔"},
              "coordinate":{"latitude":"34.69","longitude":"135.50"}}],"totalNights":2}}"""
        ))
        // lateinit lets the DAO's lambda read largeObjects.key, which exists only after the
        // manager is built. The lambda runs later, when the record is asked for.
        lateinit var largeObjects: LargeObjectManager
        largeObjects = LargeObjectManager(scope, fake<LargeObjectDao> { name ->
            if (name == "selectByIdx") LargeObjectEntity(5L, null).apply {
                encrypt = GsonUtils.getGsonBuilder()
                    .toJson(ForeignMapData(latitude = 34.7, longitude = 135.5, cityId = 17L))
                    .fncEncrypt(largeObjects.key)
            } else null
        })
        val scheduleInfoUseCase = ForeignScheduleInfoUseCase(ScheduleManager())
        // selectAll answers an empty list. Any other call answers null, or false where the return
        // type is a primitive boolean.
        val wishDao = fake<ForeignWishDao> { name -> if (name == "selectAll") emptyList<Any>() else null }
        // The foreign_map_data key carries record id 5, the id the DAO above answers for.
        val viewModel = ForeignPlaceListMapViewModel(
            SavedStateHandle(mapOf("foreign_map_data" to 5L)), PreferencesManager(app),
            ForeignPlaceListUseCase(repository(), scheduleInfoUseCase, wishDao, ForeignBuildingUseCase(), fake()),
            scheduleInfoUseCase, largeObjects, EventBus(), fake(), fake()
        )
        // The event hook does nothing. The presenter is used only for its snapshot of loaded
        // items.
        val presenter = object : PagingDataPresenter<ForeignPlaceListMapUiData.SellerCard>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ForeignPlaceListMapUiData.SellerCard>) {}
        }
        // collectFrom suspends while it consumes each PagingData, so it runs in the scope instead
        // of blocking the test thread.
        scope.launch { viewModel.pagingDataFlow.collect { presenter.collectFrom(it) } }
        // Polls up to 300 rounds, about three seconds of sleeps plus looper idles, until the first
        // page reaches the presenter. If it never arrives, single() below fails.
        for (i in 0 until 300) {
            if (presenter.snapshot().items.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // takeRequest blocks until the request arrives. The city filter travels as
        // detailFilter.cityId, carrying the cityId 17 from the stored map data.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/overseas-product-api/v2/properties", url.encodedPath)
        assertEquals("17", url.queryParameter("detailFilter.cityId"))
        // The centre is the stored 34.7, 135.5, not the card's 34.69.
        assertEquals(ForeignPlaceListMapUiData.Map(34.7, 135.5), viewModel.state.value.map)
        val card = presenter.snapshot().items.single()
        // The coordinate strings parse to 34.69 and 135.50, and 135.50 equals 135.5 as a double.
        assertEquals(Triple(101L, 34.69, 135.5), Triple(card.placeId, card.placeLatitude, card.placeLongitude))
        assertEquals(2, card.price?.stayDate)
    }

    /** A card without coordinates has no marker, so paging to a later card selects that card's own marker. */
    @Test
    fun pagingPastACardWithoutCoordinatesSelectsTheShownCardsMarker() {
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        val scheduleInfoUseCase = ForeignScheduleInfoUseCase(ScheduleManager())
        // No saved-state key and a DAO that answers null: this test never loads a map record and
        // sets the cards itself.
        val viewModel = ForeignPlaceListMapViewModel(
            SavedStateHandle(), PreferencesManager(app),
            ForeignPlaceListUseCase(repository(), scheduleInfoUseCase, fake(), ForeignBuildingUseCase(), fake()),
            scheduleInfoUseCase, LargeObjectManager(scope, fake()), EventBus(), fake(), fake()
        )
        // Card 1 has no coordinates, so only cards 2 and 3 yield markers. The size check of 2
        // below waits for exactly that.
        viewModel.currentSellerCardUiDatas = listOf(
            ForeignPlaceListMapUiData.SellerCard(placeId = 1L),
            ForeignPlaceListMapUiData.SellerCard(placeId = 2L, placeLatitude = 34.69, placeLongitude = 135.50),
            ForeignPlaceListMapUiData.SellerCard(placeId = 3L, placeLatitude = 34.70, placeLongitude = 135.51),
        )
        viewModel.updatePriceMarkerUiDatasByRecentlyPlaces()
        idleUntil { viewModel.state.value.priceMarkers?.size == 2 }

        // Page 2 is the third card, placeId 3, whose marker is the second of the two. The expected
        // false, true shows that the page index is not used directly as a marker index.
        viewModel.onSellerCardPageChange(2)
        idleUntil { viewModel.state.value.priceMarkers?.any { it.isSelected } == true }

        assertEquals(listOf(false, true), viewModel.state.value.priceMarkers?.map { it.isSelected })
    }

    /**
     * Retrofit asks converter factories in order, so EnvelopeConverter is offered each response
     * type before Gson.
     */
    private fun repository() = ForeignRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(ForeignApi::class.java)
    )

    /** A collaborator answered by name; what this load does not need answers nothing. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
