package kr.solvavik.abouthere.network

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.network.converter.BaseEnvelopeConverter
import kr.solvavik.abouthere.network.converter.UnWrapping
import kr.solvavik.abouthere.network.converter.networkFlow
import kr.solvavik.abouthere.network.converter.onEachResultState
import kr.solvavik.abouthere.network.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.network.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.network.model.Envelope
import kr.solvavik.abouthere.network.model.ErrorEntity
import kr.solvavik.abouthere.network.model.GCResult
import kr.solvavik.abouthere.network.model.Server
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okhttp3.OkHttpClient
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
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The network layer's interceptors, envelope converter and result flow, joined as a Retrofit client would join
 * them, against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class EnvelopeNetworkTest {

    data class Notice(val title: String?, val count: Int?)

    interface NoticeApi {
        @GET("v1/notice")
        suspend fun getNotice(@Header("version") version: String? = null): Notice

        @UnWrapping
        @GET("v1/notice")
        suspend fun getNoticeEnvelope(): Envelope<Notice>
    }

    private val server = MockWebServer()
    private lateinit var api: NoticeApi

    @Before
    fun setUp() {
        server.start()
        ServerManager.server = Server.Production()
        val headerConfig = object : HeaderConfig {
            override fun makeHeaders(): Headers = headersOf("version", "5.33.1", "deviceid", "device-1")
        }
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = "http://network.invalid:${this@EnvelopeNetworkTest.server.port}/"
            override fun getHost(server: Server) = this@EnvelopeNetworkTest.server.hostName
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(HeadersInterceptor(headerConfig))
            .addInterceptor(HostSelectionInterceptor(urlManager))
            .build()
        api = Retrofit.Builder()
            .baseUrl(urlManager.getBaseUrl(ServerManager.server))
            .addConverterFactory(BaseEnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(NoticeApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun envelopeIsUnwrappedUnlessMarkedAndConfiguredHeadersFillOnlyGaps() = runBlocking {
        val body = """{"code":"200","servertime":"1767225600","data":{"title":"공지","count":3}}"""
        server.enqueue(MockResponse().setBody(body))
        server.enqueue(MockResponse().setBody(body))

        val results = networkFlow { api.getNotice(version = "6.0.0") }.toList()
        val wrapped = networkFlow { api.getNoticeEnvelope() }.toList()

        val request = server.takeRequest()
        assertEquals("/v1/notice", request.path)
        // The caller's own header wins; the missing one comes from the config.
        assertEquals(listOf("6.0.0"), request.headers.values("version"))
        assertEquals("device-1", request.getHeader("deviceid"))
        assertEquals("5.33.1", server.takeRequest().getHeader("version"))

        assertEquals(
            listOf(GCResult.Loading(true), GCResult.Success(Notice("공지", 3)), GCResult.Loading(false)),
            results
        )
        val envelope = (wrapped[1] as GCResult.Success<*>).data as Envelope<*>
        assertEquals("200", envelope.code)
        assertEquals(Notice("공지", 3), envelope.data)
    }

    @Test
    fun errorCodeReachesOnlyTheErrorHandler() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"COUPON400","msg":"쿠폰이 없습니다."}"""))
        val errors = mutableListOf<ErrorEntity>()
        val successes = mutableListOf<Notice>()
        val shown = mutableListOf<Boolean>()

        networkFlow { api.getNotice() }
            .onEachResultState<Notice> {
                onSuccess = { successes += it }
                onError = { errors += it }
                progress = { shown += it }
            }
            .toList()

        assertTrue(successes.isEmpty())
        assertTrue(errors.single() is ErrorEntity.NoCouponError)
        assertEquals("쿠폰이 없습니다.", errors.single().originalException.message)
        assertEquals(listOf(true, false), shown.distinct())
    }
}
