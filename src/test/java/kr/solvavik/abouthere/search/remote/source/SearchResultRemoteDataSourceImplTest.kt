/*
 * Runs SearchResultRemoteDataSourceImpl against a MockWebServer that setUp starts fresh and
 * tearDown shuts down. The converters are added envelope first and Gson second. Each test queues
 * one response, calls the data source once, and then checks both the recorded request and the
 * returned Result.
 */
package kr.solvavik.abouthere.search.remote.source

import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.search.remote.api.SearchResultApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The search result listing through the Retrofit stack SearchResultNetworkModule builds (envelope, then Gson),
 * against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultRemoteDataSourceImplTest {

    private val server = MockWebServer()
    private lateinit var dataSource: SearchResultRemoteDataSourceImpl

    @Before
    fun setUp() {
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(SearchResultApi::class.java)
        dataSource = SearchResultRemoteDataSourceImpl(api)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun getSellerCards_sendsTheFilter_andUnwrapsTheListing() = runTest {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"meta":{"count":1,"totalPage":1},"items":[{"type":"PLACE",
              "place":{"index":0,"meta":{"id":77,"name":"Sea Hotel","category":2},
              "room":{"stay":{"price":{"strikePrice":90000,"discountPrice":70000}}}}}]}}"""
        ))

        // Filter entries become query parameters, so page 1 is sent as the string "1".
        val result = dataSource.getSellerCards(hashMapOf("keyword" to "sea", "page" to 1))

        val request = server.takeRequest()
        assertEquals("/v5/places/search", request.requestUrl?.encodedPath)
        assertEquals("sea", request.requestUrl?.queryParameter("keyword"))
        assertEquals("1", request.requestUrl?.queryParameter("page"))
        val place = result.getOrThrow().items?.single()?.place
        assertEquals(77L, place?.meta?.id)
        // getPrice formats the discountPrice 70000 as "70,000".
        assertEquals("70,000", place?.room?.stay?.price?.getPrice())
    }

    @Test
    fun postWish_failsWhenTheEnvelopeCarriesAnErrorCode() = runTest {
        // Only the envelope signals the error: code 401 with no data, while the HTTP status stays
        // at the default 200.
        server.enqueue(MockResponse().setBody("""{"code":"401","msg":"login"}"""))

        val result = dataSource.postWish(77L)

        // The form body placeId=77 is still sent; the failure comes from the reply.
        assertEquals("placeId=77", server.takeRequest().body.readUtf8())
        // The failure is carried inside the Result rather than thrown.
        assertTrue(result.isFailure)
    }
}
