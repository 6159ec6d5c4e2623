/*
 * Builds a real Retrofit NaverApi pointed at a MockWebServer, sends one reverse geocoding call
 * through NaverRepositoryImpl, then inspects both the recorded HTTP request and the parsed reply.
 * The server is started in setUp before its URL is used and shut down after each test. A test must
 * enqueue a response before calling the repository, and takeRequest then returns the request that
 * call made.
 */
package kr.solvavik.abouthere.base.data.repository

import android.location.Location
import kr.solvavik.abouthere.base.network.api.NaverApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The reverse geocoding repository through the Retrofit service, against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class NaverRepositoryImplTest {

    private val server = MockWebServer()
    private lateinit var repository: NaverRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        // Gson parses the JSON body and the RxJava2 call adapter lets the repository return a
        // reactive type, which the test waits on with blockingGet.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NaverApi::class.java)
        repository = NaverRepositoryImpl(api)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun reverseGeocodeDefault_sendsKeysAndLongitudeFirst_andParsesTheRegion() {
        // One result named admcode with an empty region object is enough to check that status and
        // results are parsed.
        server.enqueue(MockResponse().setBody(
            """{"status":{"code":0,"name":"ok","message":"done"},"results":[{"name":"admcode","region":{}}]}"""
        ))
        val location = Location("test").apply {
            latitude = 37.4979
            longitude = 127.0276
        }

        val response = repository.reverseGeocodeDefault("key-id", "key", location).blockingGet()

        val request = server.takeRequest()
        assertEquals("/v2/gc", request.requestUrl?.encodedPath)
        assertEquals("key-id", request.getHeader("X-NCP-APIGW-API-KEY-ID"))
        assertEquals("key", request.getHeader("X-NCP-APIGW-API-KEY"))
        assertEquals("coordsToaddr", request.requestUrl?.queryParameter("request"))
        // Longitude comes first in coords: latitude 37.4979 and longitude 127.0276 are sent as
        // 127.0276,37.4979.
        assertEquals("127.0276,37.4979", request.requestUrl?.queryParameter("coords"))
        // The test passes no orders, so admcode,roadaddr is what reverseGeocodeDefault sends by
        // itself.
        assertEquals("admcode,roadaddr", request.requestUrl?.queryParameter("orders"))
        assertEquals(0, response.status?.code)
        assertEquals("admcode", response.results?.firstOrNull()?.name)
    }
}
