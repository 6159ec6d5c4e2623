/*
 * Reads the motel category home from a local BackendServer through
 * DomesticExhibitRemoteDataSourceImpl, built from NetworkModule's client, Retrofit and service
 * providers. It maps the result with CategoryHomeExhibitMapper, then follows the area module's
 * landing back through the same data source. The server's base URL is published as the
 * abouthere.backend system property during field setup and cleared after each test. Headers are
 * empty, and the error interceptor passes each request straight on.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.domestic.data.mapper.remote.CategoryHomeExhibitMapper
import kr.solvavik.abouthere.domestic.domain.model.CategoryHomeExhibitDto
import kr.solvavik.abouthere.domestic.remote.di.NetworkModule
import kr.solvavik.abouthere.domestic.remote.source.DomesticExhibitRemoteDataSourceImpl
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The motel category home: its modules, then its area module's landing followed as the repository does, through the domestic exhibit data source against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DomesticCategoryHomeBackendTest {

    /**
     * Field initialisers run top to bottom, so the property is set before dataSource builds its
     * network stack below.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("abouthere.backend", it.baseUrl) }
    private val headers = object : HeaderConfig {
        override fun makeHeaders() = Headers.headersOf()
        override fun makeHeadersMap() = HashMap<String, String>()
    }
    private val errors = object : IErrorInterceptor {
        // Proceeds with the request unchanged, so error responses reach the data source as sent.
        override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
    }
    private val dataSource = DomesticExhibitRemoteDataSourceImpl(NetworkModule.provideCategoryHomeExhibitService(
        NetworkModule.provideDomesticRetrofit(NetworkModule.provideDomesticClient(headers, HttpLoggingInterceptor(), errors)),
    ))

    @After
    fun tearDown() {
        System.clearProperty("abouthere.backend")
        backend.stop()
    }

    @Test
    fun theMotelHome_showsItsSearchBarAndItsAreas() = runBlocking {
        // getOrThrow rethrows a failure, so the test stops at this line.
        val exhibit = dataSource.getCategoryHomeExhibit(1).getOrThrow()

        // Modules are checked by position: the search bar first and the area module third.
        val modules = CategoryHomeExhibitMapper.createExhibitModule(exhibit, "")
        assertEquals("모텔 검색", (modules[0] as CategoryHomeExhibitDto.CategoryHomeExhibitSearchbarDto).title)
        assertTrue(modules[2] is CategoryHomeExhibitDto.CategoryHomeExhibitAreaDto)
        // The destructuring needs exactly one call entry. landing!! then requires that entry's
        // landing to be set.
        val (label, landing) = CategoryHomeExhibitMapper.getExhibitCallList(exhibit).single()
        assertEquals("area", label)
        // Only Busan holds a motel.
        assertEquals(listOf("부산"), dataSource.getCategoryAres(landing!!).getOrThrow().map { it.areaInfo?.name })
        // Category 4 gives a failed Result rather than a thrown exception.
        assertTrue(dataSource.getCategoryHomeExhibit(4).isFailure)
    }
}
