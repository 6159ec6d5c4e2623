package kr.solvavik.abouthere.geocoding

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.geocoding.data.repository.GeocodingRepositoryImpl_Factory
import kr.solvavik.abouthere.geocoding.delegate.GeocodingModuleDelegate
import kr.solvavik.abouthere.geocoding.di.GeocodingNetworkProvideModule_ProvideOkHttpClientFactory
import kr.solvavik.abouthere.geocoding.di.GeocodingNetworkProvideModule_ProvideRetrofitFactory
import kr.solvavik.abouthere.geocoding.di.GeocodingNetworkProvideModule_ProvideUsersApiFactory
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.geocoding.network.GeocodingHeaderConfigImpl
import kr.solvavik.gctime.manager.time.GCTimeManager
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
 * Reverse geocoding through the module's own OkHttp and Retrofit wiring against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class GeocodingReverseTest {

    private val server = MockWebServer()
    private lateinit var repository: GeocodingRepository

    @Before
    fun setUp() {
        server.start()
        ServerManager.server = Server.Production()
        // The base URL names a host that resolves nowhere; HostSelectionInterceptor swaps in the host the
        // UrlManager gives for the current server, which here is this machine.
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = this@GeocodingReverseTest.server.hostName
            override fun getBaseUrl(server: Server) = "http://geocoding.invalid:${this@GeocodingReverseTest.server.port}/"
        }
        val delegate = object : GeocodingModuleDelegate {
            override fun errorInterceptor() = object : IErrorInterceptor {
                override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
            }
        }
        val client = GeocodingNetworkProvideModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            GeocodingHeaderConfigImpl(), urlManager, delegate
        )
        val retrofit = GeocodingNetworkProvideModule_ProvideRetrofitFactory.provideRetrofit(client, urlManager, delegate)
        repository = GeocodingRepositoryImpl_Factory.newInstance(
            GeocodingNetworkProvideModule_ProvideUsersApiFactory.provideUsersApi(retrofit)
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun reverseLookupSendsCoordinatesAndHeadersAndSyncsServerTime() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","servertime":"1767225600","data":{"area1":{"name":"서울특별시"},"area2":{"name":"강남구"},
               "dongCode":"1168010100","korFullName":"서울특별시 강남구 역삼동","extra":1}}"""
        ))

        val results = repository.getGeocodingReverse(37.5, 127.03).toList()

        val request = server.takeRequest()
        assertEquals("/s/geocoding/v1/reverse", request.requestUrl?.encodedPath)
        assertEquals("37.5,127.03", request.requestUrl?.queryParameter("location"))
        assertEquals("Basic <GEOCODING_AUTH_TOKEN>", request.getHeader("Authorization"))
        assertEquals("legacy;yeogi", request.getHeader("X-output-Format"))

        assertEquals(GCResult.Loading(true), results.first())
        assertEquals(GCResult.Loading(false), results.last())
        val envelope = (results[1] as GCResult.Success).data
        assertEquals("강남구", envelope.data?.area2?.name)
        assertEquals("서울특별시 강남구 역삼동", envelope.data?.korFullName)
        // The envelope's server time (seconds) becomes the app's server time once it moves forward.
        assertTrue(GCTimeManager.getServerTimeMillis() >= 1767225600000L)
    }

    @Test
    fun errorEnvelopeBecomesErrorResult() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"500","msg":"잠시 후 다시 시도해 주세요."}"""))

        val results = repository.getGeocodingReverse(37.5, 127.03).toList()

        val error = results.filterIsInstance<GCResult.Error>().single().error
        assertTrue(error is ErrorEntity.InternalServerError)
        assertEquals("잠시 후 다시 시도해 주세요.", error.originalException.message)
        assertEquals(GCResult.Loading(true), results.first())
        assertTrue(GCResult.Loading(false) in results)
    }
}
