/*
 * Checks the autocomplete A/B variation through the search module's own network stack.
 * SearchNetworkModule builds the client, Retrofit and API that feed SearchRemoteDataSourceImpl,
 * SearchRepositoryImpl and AutoCompleteUseCase. The UrlManager sends every server to
 * BackendServer, no headers are added, and the error interceptor passes requests through
 * unchanged. The use case therefore sees the server's answers exactly as sent.
 */
package kr.solvavik.abouthere.search.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.search.remote.di.SearchNetworkModule
import kr.solvavik.abouthere.search.remote.source.SearchRemoteDataSourceImpl
import kr.solvavik.search.data.repository.SearchRepositoryImpl
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The search's autocomplete A/B variation for a device or member, as the search module's SearchNetworkModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AbTestAutocompleteBackendTest {

    private val backend = BackendServer.start(0)
    private val urlManager = object : UrlManager {
        // Every Server value resolves to the same address.
        override fun getBaseUrl(server: Server) = backend.baseUrl
        override fun getHost(server: Server) = "127.0.0.1"
    }
    private val headers = object : HeaderConfig {
        override fun makeHeaders() = headersOf()
        override fun makeHeadersMap() = HashMap<String, String>()
    }
    private val errors = object : IErrorInterceptor {
        override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
    }
    private val useCase = AutoCompleteUseCase(SearchRepositoryImpl(SearchRemoteDataSourceImpl(SearchNetworkModule.provideSearchApi(
        SearchNetworkModule.provideSearchRetrofit(SearchNetworkModule.provideSearchOkHttpClient(headers, urlManager, errors), urlManager),
    )), Dispatchers.IO))

    @After
    fun tearDown() = backend.stop()

    /**
     * Collects the whole flow and keeps its only Success; single() fails the test if there is none
     * or several. The service entry comes first, followed by the given params.
     */
    private fun variation(vararg params: Pair<String, String>) = runBlocking {
        (useCase.getAbTestAutocomplete(mapOf("service" to "YG", *params)).toList().filterIsInstance<GCResult.Success<Map<String, String>>>().single().data)
    }

    @Test
    fun aDeviceKeepsItsVariation_aMemberKeepsOneAcrossDevices_andNoOneGetsNone() {
        // The full map for device-1 holds only the test key and variation A.
        assertEquals(mapOf("abTestKey" to "autocomplete_rank", "abTestVariation" to "A"), variation("device_id" to "device-1"))
        assertEquals("B", variation("device_id" to "device-2")["abTestVariation"])
        // With uno 9001 added, device-2 gets A instead of B, so the member's variation wins over
        // the device's.
        assertEquals("A", variation("device_id" to "device-2", "uno" to "9001")["abTestVariation"])
        // An empty device id still yields a Success, but with an empty map.
        assertEquals(emptyMap<String, String>(), variation("device_id" to ""))
    }
}
