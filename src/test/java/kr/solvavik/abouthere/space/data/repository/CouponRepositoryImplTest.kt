/*
 * Runs the coupon repository against a local MockWebServer through the OkHttp client, Retrofit and
 * service that CouponNetworkModule builds, so the module's URL, header and interceptor wiring is
 * exercised along with the repository's mapping. setUp gives the module a UrlManager that points
 * at the mock server, a HeaderConfig with one device header, and an error interceptor that passes
 * requests through unchanged. Each test enqueues one response, collects the repository's flow to a
 * list, then reads the recorded request to check its method, path, header or form body, and checks
 * which GCResult kinds the flow emitted.
 */
package kr.solvavik.abouthere.space.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.space.di.CouponNetworkModule
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Coupon calls through the space coupon module's own client and Retrofit against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class CouponRepositoryImplTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server and
     * its own response queue.
     */
    private val server = MockWebServer()
    private lateinit var repository: CouponRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        // The UrlManager below ignores the Server it is given and always answers with the mock
        // server's host and URL.
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = this@CouponRepositoryImplTest.server.hostName
            override fun getBaseUrl(server: Server) = this@CouponRepositoryImplTest.server.url("/").toString()
        }
        val config = object : HeaderConfig {
            // One header; the first test asserts that it arrives on the request, so the module's
            // client must add the HeaderConfig headers.
            override fun makeHeadersMap() = hashMapOf("X-Device-Id" to "device-1")
            override fun makeHeaders(): Headers = makeHeadersMap().toHeaders()
        }
        val errorInterceptor = object : IErrorInterceptor {
            // Proceeds with the request untouched, so a 500 reaches the repository as is and its
            // own error mapping is what the second test checks.
            override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
        // The client is built first, the Retrofit on top of it with the base URL, then the service
        // the repository wraps.
        val client = CouponNetworkModule.provideCouponOkhttpClient(config, urlManager, errorInterceptor)
        val retrofit = CouponNetworkModule.provideCouponRetrofit(client, urlManager)
        repository = CouponRepositoryImpl(CouponNetworkModule.provideSpaceCouponService(retrofit))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun allDownloadSendsEachPolicyIdAndMapsMissingDataToEmptyList() = runBlocking {
        // The body has meta but no data field, so this test covers a success with nothing in it.
        server.enqueue(MockResponse().setBody("""{"meta":{"code":"200"}}"""))

        // toList waits for the flow to complete; the flow may emit more than the Success, which is
        // why it is filtered below.
        val results = repository.postVoucherAllDownload(listOf(11L, 12L)).toList()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/auth-coupons/multi-issues", request.path)
        assertEquals("device-1", request.getHeader("X-Device-Id"))
        // Both ids go out as repeated form fields in list order: 11 and then 12.
        assertEquals("policyIds=11&policyIds=12", request.body.readUtf8())
        // single() fails if there are no Success results or more than one, so exactly one Success
        // carrying an empty list is required.
        assertEquals(GCResult.Success(emptyList<Any>()), results.filterIsInstance<GCResult.Success<*>>().single())
    }

    @Test
    fun voucherListServerFailureIsEmittedAsError() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        val results = repository.getVoucherList(7).toList()

        // The place id 7 is placed into the path.
        assertEquals("/auth-coupons/places/7/vouchers", server.takeRequest().path)
        assertTrue(results.any { it is GCResult.Error })
        // A failed call must not also report a Success next to its Error.
        assertTrue(results.none { it is GCResult.Success<*> })
    }
}
