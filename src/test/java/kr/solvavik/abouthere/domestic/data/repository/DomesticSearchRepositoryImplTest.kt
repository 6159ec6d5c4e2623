/*
 * Runs the building autocomplete end to end, from the search network module's client, Retrofit and
 * API down to the repository. setUp binds the module's URL and host to a local MockWebServer, adds
 * a fixed header set and a pass-through error interceptor, and wraps the API in the remote source
 * and the repository. The test queues one JSON reply and collects the repository flow into a list.
 * It then checks the recorded request, the mapped success item and the emission order.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.domestic.remote.di.SearchNetworkModule
import kr.solvavik.abouthere.domestic.remote.source.DomesticSearchRemoteDataSourceImpl
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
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
 * The building autocomplete of the domestic search, through the client, Retrofit and API that
 * SearchNetworkModule builds, the remote source and the repository, against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class DomesticSearchRepositoryImplTest {

    /**
     * A fresh instance is made for each test, so every test gets its own server and request queue,
     * and tearDown shuts it down.
     */
    private val server = MockWebServer()
    private lateinit var repository: DomesticSearchRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        val urlManager = object : UrlManager {
            // The qualified this is needed because the parameter named server shadows the
            // MockWebServer field. The Server argument is ignored, so every server the module asks
            // for resolves to the local root URL.
            override fun getBaseUrl(server: Server) = this@DomesticSearchRepositoryImplTest.server.url("/").toString()
            override fun getHost(server: Server) = this@DomesticSearchRepositoryImplTest.server.hostName
        }
        val headers = object : HeaderConfig {
            // Only the x-os header is supplied, and the test asserts that it reaches the server.
            // This shows the client built by the module attaches these headers to each request.
            override fun makeHeaders(): Headers = headersOf("x-os", "A")
            override fun makeHeadersMap(): HashMap<String, String> = hashMapOf("x-os" to "A")
        }
        val errorInterceptor = object : IErrorInterceptor {
            // Passes each request on unchanged, so responses reach Retrofit without any error
            // handling in between.
            override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
        val client = SearchNetworkModule.provideSearchOkHttpClient(headers, urlManager, errorInterceptor)
        val api = SearchNetworkModule.provideSearchApi(SearchNetworkModule.provideSearchRetrofit(client, urlManager))
        repository = DomesticSearchRepositoryImpl(DomesticSearchRemoteDataSourceImpl(api))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun getBuildingAutoCompletes_sendsTheKeyword_andMapsBothSections() = runTest {
        // There is one entry per section. The yeogi entry's atcType "subway" should map to
        // AtcTypeDto.SUBWAY and its vendorChannel 2 should surface as categoryId 2.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"page":1,"total":2,"result":{
              "address_sido":[{"atcType":"address_sido","atcTypeV2":"address_sido","displayText":"Seoul"}],
              "yeogi":[{"atcType":"subway","title":"Sea Hotel","linkKey":"77","vendorChannel":2}]}}}"""
        ))

        // toList collects until the flow completes, so results holds every emission in order, not
        // only the final one.
        val results = repository.getBuildingAutoCompletes(mapOf("keyword" to "sea")).toList()

        // Only one response is queued, so this is the single autocomplete call the repository
        // made.
        val request = server.takeRequest()
        assertEquals("/loki/v2/api/app/domestic/yeogi/autocomplete/csrp", request.requestUrl?.encodedPath)
        assertEquals("sea", request.requestUrl?.queryParameter("keyword"))
        assertEquals("A", request.getHeader("x-os"))
        // single() fails the test if the flow emitted no Success or more than one.
        val dto = results.filterIsInstance<GCResult.Success<*>>().single().data
            as kr.solvavik.abouthere.domestic.domain.model.search.DomesticSearchBuildingAutoCompleteDto
        assertEquals("Seoul", dto.addressSido.single().displayText)
        assertEquals(AtcTypeDto.ADDRESS_SIDO, dto.addressSido.single().atcType)
        val place = dto.yeogi.single()
        assertEquals(AtcTypeDto.SUBWAY, place.atcType)
        assertEquals(2, place.categoryId)
        // The first emission must be Loading, before the Success checked above.
        assertTrue(results.first() is GCResult.Loading)
    }
}
