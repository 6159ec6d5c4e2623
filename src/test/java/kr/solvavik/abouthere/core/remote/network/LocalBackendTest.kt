/*
 * Builds the users module's OkHttp client, Retrofit and API through UsersNetworkProvideModule
 * after setting the abouthere.backend system property to a BackendServer's address.
 * AuthModuleDelegate is a reflective proxy, and the header config is empty. A login through
 * UsersRepositoryImpl must then succeed against that server, and BaseNetworkConfig.BASE_URL must
 * equal the server's address. The property is cleared and the server stopped after each test.
 */
package kr.solvavik.abouthere.core.remote.network

import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate
import kr.solvavik.abouthere.auth.di.UsersNetworkProvideModule
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.auth.network.UsersUrlManagerImpl
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import okhttp3.Headers
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendData
import stubs.backend.BackendServer

/**
 * The setting that points the app at this machine: with `abouthere.backend` set, a client joined as the users
 * module joins it, on the production server's hosts, signs in at the backend stand-in; the base URL follows too.
 */
@RunWith(RobolectricTestRunner::class)
class LocalBackendTest {

    /**
     * The server is started on port 0, and the test reads the address back through baseUrl rather
     * than assuming a port.
     */
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        // Cleared so the property does not redirect later tests that run in the same JVM.
        System.clearProperty("abouthere.backend")
        backend.stop()
    }

    @Test
    fun theProductionHosts_areReplacedByTheLocalBackend() = runBlocking {
        // Set before the provider calls below so that everything they build sees it.
        System.setProperty("abouthere.backend", backend.baseUrl)
        // The proxy answers only gson and errorInterceptor; every other delegate method returns
        // null. The error interceptor passes each request on unchanged.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthModuleDelegate::class.java)) { _, method, _ ->
            when (method.name) {
                "gson" -> Gson()
                "errorInterceptor" -> object : IErrorInterceptor {
                    override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
                }
                else -> null
            }
        } as AuthModuleDelegate
        val config = object : HeaderConfig {
            override fun makeHeaders() = Headers.headersOf()
            override fun makeHeadersMap() = HashMap<String, String>()
        }
        val urls = UsersUrlManagerImpl()
        val client = UsersNetworkProvideModule.provideOkHttpClient(config, urls, delegate)
        val api = UsersNetworkProvideModule.provideUsersApi(UsersNetworkProvideModule.provideRetrofit(client, urls, delegate))

        val member = BackendData.member
        // The login flow is collected to its end with the email and password of BackendData's
        // member, which the server knows.
        val results = UsersRepositoryImpl(api).postLogin(1, member.password, member.email, null).toList()

        // results.toString() is the failure message, so a failing run shows every result the flow
        // emitted.
        assertTrue(results.toString(), results.any { it is GCResult.Success<*> })
        // the servers' own addresses end without a slash, and so does the setting's
        assertEquals(backend.baseUrl.trimEnd('/'), BaseNetworkConfig.BASE_URL)
    }
}
