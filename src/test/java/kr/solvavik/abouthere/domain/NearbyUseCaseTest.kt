/*
 * Tests NearbyUseCase's list and map loading against a MockWebServer. Its dispatcher answers two
 * V5 paths with enveloped JSON and every other path with 404. setUp gives ResourceContext the
 * Robolectric application and wires V5Api, through EnvelopeConverter and Gson, into
 * V5RepositoryImpl. ExhibitRepository is a proxy that returns null for every call. Each test takes
 * the first non-Loading emission and checks the mapped UI data.
 */
package kr.solvavik.abouthere.domain

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The nearby tab's list and map pins, loaded through NearbyUseCase and V5's repository from a MockWebServer. */
@RunWith(RobolectricTestRunner::class)
class NearbyUseCaseTest {

    private val server = MockWebServer()
    private lateinit var useCase: NearbyUseCase

    /**
     * Builds one PLACE item's JSON. When lat is null the location object is left out, so place(2,
     * null) gives meta with id 2, name "P2" and no location. room is appended raw after meta, so
     * it must begin with a comma.
     */
    private fun place(id: Int, lat: Double?, room: String = "") =
        """{"type":"PLACE","place":{"meta":{"id":$id,"name":"P$id"${lat?.let { ",\"location\":{\"latitude\":$it,\"longitude\":127.0}" } ?: ""}}$room}}"""

    @Before
    fun setUp() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        server.dispatcher = object : Dispatcher() {
            // Matches on the encoded path only, so query parameters never change the answer. The
            // list reply has count 2 and a BANNER between places 7 and 8. The map reply has place
            // 1, with a sold-out stay, and place 2, which has no location.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl?.encodedPath) {
                "/v5/places/around/items" -> """{"meta":{"count":2,"totalPage":1},"empty":{},"items":[${place(7, 37.5)},{"type":"BANNER"},${place(8, 37.6)}]}"""
                "/v5/places/around/map/items" -> """{"items":[${place(1, 37.5, ""","room":{"stay":{"soldOut":{"text":"마감"},"price":{"discountPrice":45000,"strikePrice":50000}}}""")},${place(2, null)}]}"""
                else -> null
            }?.let { MockResponse().setBody("""{"code":"0","data":$it}""") } ?: MockResponse().setResponseCode(404)
        }
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        // Every ExhibitRepository call returns null.
        val exhibit = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExhibitRepository::class.java)) { _, _, _ -> null } as ExhibitRepository
        useCase = NearbyUseCase(exhibit, V5RepositoryImpl(V5RemoteDataSourceImpl(api)))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theFirstPage_loadsTheCountThenThePlaceCards() = runBlocking {
        var emptyShown = false
        // The lambda is the use case's empty callback, and emptyShown records that it ran. Page 1
        // goes out as a query parameter.
        val result = useCase.getSellerCards(hashMapOf("page" to 1), emptyList(), emptySet()) { emptyShown = true }
            .filter { it !is GCResult.Loading }.first()

        val list = (result as GCResult.Success).data
        // The first element carries meta.count, which is 2.
        assertEquals(2L, (list[0] as SellerCardUiData.TotalCount).totalCount)
        // The banner row is dropped; the places follow in the server's order.
        assertEquals(listOf(7L, 8L), list.drop(1).map { (it as SellerCardUiData.Place.Normal).item?.meta?.id })
        // The response carries an empty object, and the callback is expected to have run on this
        // first page.
        assertTrue(emptyShown)
        assertEquals("1", server.takeRequest().requestUrl?.queryParameter("page"))
    }

    @Test
    fun mapPins_dropPlacesWithoutALocation_andShowTheStaysSoldOutState() = runBlocking {
        // Passes empty params and an empty list; the dispatcher answers by path regardless.
        val result = useCase.getAroundMapItems(hashMapOf(), emptyList()).filter { it !is GCResult.Loading }.first()

        val pins = (result as GCResult.Success).data
        assertEquals(listOf(1L), pins.map { it.item?.place?.meta?.id })
        // stay!! throws if the pin has no stay part, failing the test.
        val stay = pins[0].stay!!
        assertEquals(true, pins[0].isStay)
        assertEquals("마감", stay.soldOut)
        assertEquals(true, stay.isShowSoldOut)
        // A sold-out room shows neither the rate nor the struck-out price.
        assertEquals(false, stay.isShowStrikePrice)
        assertEquals(true, pins[0].isSoldOut())
    }
}
