package kr.solvavik.abouthere.foreign.data.repository

import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The overseas list of a city for dates, through the foreign repository as ForeignNetworkProvideModule joins its Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForeignRepositoryBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: ForeignRepositoryImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val api = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(ForeignApi::class.java)
        repository = ForeignRepositoryImpl(api)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aCitysList_holdsTheHotelsFreeOnTheNights_cheapestFirst_pricedForTheStay() = runBlocking {
        val query = hashMapOf<String, Any>(
            "checkin" to "2026-12-31", "checkout" to "2027-01-02", "adults" to 2,
            "detailFilter.cityId" to 1001, "detailFilter.sortType" to "LOW_PRICE", "detailFilter.size" to 30,
        )

        val list = repository.getForeignProductList(query)

        // Of Tokyo's three hotels the inn is full on New Year's Eve; Bangkok's is in another city.
        assertEquals(listOf(5001L, 5003L), list.items?.map { it.placeId })
        assertEquals(2, list.totalNights)
        assertEquals(300000L, list.items?.first()?.prices?.coupon?.totalPrice)
        assertTrue(list.nextRequestInfo?.isLast == true)
    }
}
