/*
 * Runs the keyword autocomplete use case over the real search network stack against BackendServer
 * instead of a queued mock. setUp starts the backend and points the module's URL at its baseUrl
 * and its host at the loopback address. It then reuses the same fixed header and pass-through
 * error interceptor wiring, and builds the remote source, repository and use case on top. The test
 * checks that the region section and the place section come back with the contents the backend
 * returns for the keyword.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.search

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.domestic.data.repository.DomesticSearchRepositoryImpl
import kr.solvavik.abouthere.domestic.domain.model.search.DomesticSearchBuildingAutoCompleteDto
import kr.solvavik.abouthere.domestic.remote.di.SearchNetworkModule
import kr.solvavik.abouthere.domestic.remote.source.DomesticSearchRemoteDataSourceImpl
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The keyword autocomplete of the domestic search, as SearchNetworkModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutoCompleteUseCaseBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var useCase: AutoCompleteUseCase

    @Before
    fun setUp() {
        // BackendServer is rebuilt for every test and stopped in tearDown. No state carries over
        // between tests.
        backend = BackendServer.start(0)
        val urlManager = object : UrlManager {
            // Every Server value maps to the same backend URL, so requests for any server go to
            // this backend.
            override fun getBaseUrl(server: Server) = backend.baseUrl
            override fun getHost(server: Server) = "127.0.0.1"
        }
        val headers = object : HeaderConfig {
            override fun makeHeaders(): Headers = headersOf("x-os", "A")
            override fun makeHeadersMap(): HashMap<String, String> = hashMapOf("x-os" to "A")
        }
        val errorInterceptor = object : IErrorInterceptor {
            override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
        val client = SearchNetworkModule.provideSearchOkHttpClient(headers, urlManager, errorInterceptor)
        val api = SearchNetworkModule.provideSearchApi(SearchNetworkModule.provideSearchRetrofit(client, urlManager))
        useCase = AutoCompleteUseCase(DomesticSearchRepositoryImpl(DomesticSearchRemoteDataSourceImpl(api)))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aKeyword_suggestsTheRegionAndThePlacesNamedByIt() = runTest {
        // Only the keyword is passed. The use case builds the request map that the repository
        // sends.
        val results = useCase.getBuildingAutoCompletes(keyword = "제주").toList()

        val dto = results.filterIsInstance<GCResult.Success<*>>().single().data as DomesticSearchBuildingAutoCompleteDto
        // Comparing against a one-element list also asserts that exactly one region suggestion
        // came back.
        assertEquals(listOf("제주"), dto.addressSido.map { it.displayText })
        assertEquals(AtcTypeDto.ADDRESS_SIDO, dto.addressSido.single().atcType)
        // List equality checks order as well as contents, so the places must come back in the
        // order 105, 106, 107.
        assertEquals(listOf("105", "106", "107"), dto.yeogi.map { it.linkKey })
    }
}
