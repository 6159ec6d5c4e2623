/*
 * Wires the auth module's OkHttp client, Retrofit and UsersApi by calling the generated provider
 * factories directly, with a hand-written delegate and URL manager pointed at a MockWebServer.
 * Each test queues one canned envelope, calls putAuthToken and collects the whole flow. It then
 * checks both the recorded request (method, path, body, headers) and the GCResult it turned into.
 * The mutable loggedIn flag is read by the delegate on each call, so a test must set it before the
 * request to change which user headers go out.
 */
package kr.solvavik.abouthere.auth

import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl_Factory
import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate
import kr.solvavik.abouthere.auth.di.UsersNetworkProvideModule_ProvideOkHttpClientFactory
import kr.solvavik.abouthere.auth.di.UsersNetworkProvideModule_ProvideRetrofitFactory
import kr.solvavik.abouthere.auth.di.UsersNetworkProvideModule_ProvideUsersApiFactory
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.network.UsersHeaderConfigImpl_Factory
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Token refresh through the auth module's own client: the delegate's login state decides the user headers,
 * and the envelope code decides the result.
 */
@RunWith(RobolectricTestRunner::class)
class AuthTokenTest {

    /**
     * Started in setUp and shut down in tearDown. Every request goes here because urlManager
     * returns its host and URL.
     */
    private val server = MockWebServer()
    /**
     * Read by isLogin and authorization each time they are called, so changing it mid-test changes
     * the headers of the next request.
     */
    private var loggedIn = true

    private val delegate = object : AuthModuleDelegate {
        override fun isLogin() = loggedIn
        override fun userType() = "1"
        override fun getUserNo() = 77
        override fun appVersion() = "5.33.1"
        override fun osVersion() = "35"
        override fun userAgent() = "test-agent"
        override fun deviceId() = "device-1"
        override fun amplitudeId() = "amp-1"
        // A logged-out delegate supplies an empty authorization value.
        override fun authorization() = if (loggedIn) "access-1" else ""
        override fun latitude() = "37.5"
        override fun longitude() = "127.03"
        override fun gson() = Gson()
        // Passes the request through unchanged, so the envelope code alone decides the result.
        override fun errorInterceptor() = object : IErrorInterceptor {
            override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
    }

    private lateinit var repository: UsersRepository

    @Before
    fun setUp() {
        server.start()
        // ServerManager.server is set, but urlManager below ignores its Server argument and always
        // answers with the mock server.
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            // The qualified this is needed because, inside this object, the name server refers to
            // the method's Server parameter.
            override fun getHost(server: Server) = this@AuthTokenTest.server.hostName
            override fun getBaseUrl(server: Server) = this@AuthTokenTest.server.url("/").toString()
        }
        // The provider functions of the generated factories are called without a component, so the
        // client gets the header config built from this delegate.
        val client = UsersNetworkProvideModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            UsersHeaderConfigImpl_Factory.newInstance(delegate), urlManager, delegate
        )
        val retrofit = UsersNetworkProvideModule_ProvideRetrofitFactory.provideRetrofit(client, urlManager, delegate)
        // The repository sits on the UsersApi made by the same provider chain, so requests pass
        // through the module's own interceptors.
        repository = UsersRepositoryImpl_Factory.newInstance(UsersNetworkProvideModule_ProvideUsersApiFactory.provideUsersApi(retrofit))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun refreshSendsTokenWithUserHeadersAndReturnsNewTokens() = runBlocking {
        // A success envelope whose data holds the new uno and token pair.
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"uno":77,"accessToken":"access-2","refreshToken":"refresh-2"}}"""
        ))

        // toList collects every emission, so the later index and filter see the flow's full
        // output.
        val results = repository.putAuthToken("refresh-1").toList()

        // takeRequest returns the first request the server recorded, which is the PUT this call
        // sent.
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/auth/token", request.path)
        assertEquals("""{"refreshToken":"refresh-1"}""", request.body.readUtf8())
        // The Authorization header carries the delegate's access token, and X-User-Id carries
        // getUserNo's 77 as text.
        assertEquals("access-1", request.getHeader("Authorization"))
        assertEquals("77", request.getHeader("X-User-Id"))
        // x-os is expected to be "A", not the delegate's osVersion value "35".
        assertEquals("A", request.getHeader("x-os"))

        // The Success is expected at index 1 of the collected results. Its data is the envelope,
        // and the envelope's data holds the tokens.
        val auth = (results[1] as GCResult.Success).data.data
        assertEquals("access-2", auth?.accessToken)
        assertEquals("refresh-2", auth?.refreshToken)
    }

    @Test
    fun expiredSessionEndsInLogoutAllWithoutUserHeader() = runBlocking {
        // Set before the call, so the header config sees a logged-out user when it builds this
        // request.
        loggedIn = false
        // The envelope has only a code and a message, with no data.
        server.enqueue(MockResponse().setBody("""{"code":"301803","message":"다시 로그인해 주세요."}"""))

        val results = repository.putAuthToken("refresh-1").toList()

        // When isLogin is false, no X-User-Id header is sent.
        assertNull(server.takeRequest().getHeader("X-User-Id"))
        // single demands exactly one Error among the emissions.
        val error = results.filterIsInstance<GCResult.Error>().single().error
        assertTrue(error is ErrorEntity.LogoutAll)
        // The server's message is carried into the error's originalException.
        assertEquals("다시 로그인해 주세요.", error.originalException.message)
    }
}
