/*
 * Points the Retrofit instance from BlackHoleNetworkManager.createRetrofit at a MockWebServer
 * started in the field initializer, then checks calls made through BlackHoleApi. postGtmlogs must
 * go out as a JSON POST to /gtmlogs, and healthCheck must hit the base path. networkFlow turns a
 * call into a Flow of Result whose first item carries either the response or the thrown
 * HttpException. BlackHoleManager.sendEvent is also checked without BlackHoleInitializer having
 * run.
 */
package kr.solvavik.lib.blackhole.manager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.solvavik.lib.blackhole.data.BlackHoleApi
import kr.solvavik.lib.blackhole.network.networkFlow
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class BlackHoleNetworkManagerTest {

    /**
     * Started before api is built, because server.url supplies its base URL. A new server exists
     * for each test instance.
     */
    private val server = MockWebServer().apply { start() }

    private val api: BlackHoleApi = BlackHoleNetworkManager(RuntimeEnvironment.getApplication())
        .createRetrofit(server.url("/").toString())
        .create(BlackHoleApi::class.java)

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun shipsGtmLogsAsJson() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        // first takes the single Result that networkFlow emits.
        val result = networkFlow { api.postGtmlogs(mapOf("event" to "home_view", "count" to 2)) }.first()

        // The assert message is the exception text, so a failure shows its cause.
        assertTrue(result.exceptionOrNull().toString(), result.isSuccess)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/gtmlogs", request.path)
        // mapOf keeps insertion order, so event is written before count, and the number stays a
        // JSON number.
        assertEquals("""{"event":"home_view","count":2}""", request.body.readUtf8())
    }

    @Test
    fun healthCheckReadsTheBaseUrl() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        assertTrue(api.healthCheck().success)
        // The base URL ends in a slash, so the health check path is just that slash.
        assertEquals("/", server.takeRequest().path)
    }

    @Test
    fun failuresArriveAsResultsAndNothingIsSentBeforeInit() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        val failed = networkFlow { api.postGtmlogs(mapOf("event" to "x")) }.first()
        // A 500 reply reaches the caller as a failed Result holding HttpException rather than as a
        // thrown error.
        assertTrue(failed.exceptionOrNull().toString(), failed.exceptionOrNull() is HttpException)

        // BlackHoleInitializer has not run in this process, so events are dropped as null.
        assertNull(BlackHoleManager.sendEvent(mapOf("event" to "x")).first().getOrThrow())
    }
}
