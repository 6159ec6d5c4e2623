/*
 * Runs ForeignNearbyUseCase over ForeignRepositoryImpl and a MockWebServer that returns two
 * bookings, then checks the request path and the markers built from them. Each marker keeps the
 * latitude and longitude strings unchanged and takes the hotel name. Its booking date is
 * checkInDateTime with a suffix appended, or an empty string when that field is absent.
 * ResourceContext is given the application before the use case runs.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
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
 * The nearby map's booked hotels: the use case over the real repository and ForeignApi, against a
 * server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignNearbyUseCaseTest {

    private val server = MockWebServer().apply { start() }

    private val useCase = ForeignNearbyUseCase(
        ForeignRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
                .build()
                .create(ForeignApi::class.java)
        )
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun bookingsBecomeMarkersAndAMissingCheckInLeavesTheDateEmpty() = runBlocking {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        // The envelope's data holds two items, and the second has no checkInDateTime.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"items":[
            {"id":1,"name":"Hotel Shibuya","latitude":"35.65","longitude":"139.70","checkInDateTime":"12.24"},
            {"id":2,"name":"Hotel Namba","latitude":"34.66","longitude":"135.50"}]}}"""))

        // The whole flow is collected, and exactly one Success is expected among its emissions.
        val results = useCase.getForeignAroundBooking().toList()

        assertEquals("/overseas-product-api/around/places/booking", server.takeRequest().requestUrl?.encodedPath)
        val markers = (results.single { it is GCResult.Success } as GCResult.Success).data
        // The first date gets the suffix after a space, and the missing date becomes an empty
        // string, not null.
        assertEquals(
            listOf(
                listOf("35.65", "139.70", "Hotel Shibuya", "12.24 체크인"),
                listOf("34.66", "135.50", "Hotel Namba", "")
            ),
            markers.map { listOf(it.lat, it.lon, it.hotelName, it.bookingDate) }
        )
    }
}
