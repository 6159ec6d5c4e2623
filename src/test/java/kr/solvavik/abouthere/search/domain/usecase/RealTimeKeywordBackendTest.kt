/*
 * Checks the domestic real-time keyword ranking through the search module's network stack.
 * SearchNetworkModule builds the client, Retrofit and API behind SearchRemoteDataSourceImpl,
 * SearchRepositoryImpl and RealTimeUseCase. The ranking is read once, place searches are then sent
 * straight to BackendServer with a plain OkHttpClient, and the ranking is read again. The second
 * read therefore depends on the searches made in between.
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
import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.abouthere.search.remote.di.SearchNetworkModule
import kr.solvavik.abouthere.search.remote.source.SearchRemoteDataSourceImpl
import kr.solvavik.search.data.repository.SearchRepositoryImpl
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The search's real-time keywords, as the search module's SearchNetworkModule joins them, ranked by the stand-in's search counts. */
@RunWith(RobolectricTestRunner::class)
class RealTimeKeywordBackendTest {

    private val backend = BackendServer.start(0)
    private val urlManager = object : UrlManager {
        override fun getBaseUrl(server: Server) = backend.baseUrl
        override fun getHost(server: Server) = "127.0.0.1"
    }
    private val headers = object : HeaderConfig {
        override fun makeHeaders() = headersOf()
        override fun makeHeadersMap() = HashMap<String, String>()
    }
    private val errors = object : IErrorInterceptor {
        // Passes each request on unchanged, so no error handling alters a response.
        override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
    }
    private val useCase = RealTimeUseCase(SearchRepositoryImpl(SearchRemoteDataSourceImpl(SearchNetworkModule.provideSearchApi(
        SearchNetworkModule.provideSearchRetrofit(SearchNetworkModule.provideSearchOkHttpClient(headers, urlManager, errors), urlManager),
    )), Dispatchers.IO))

    @After
    fun tearDown() = backend.stop()

    /**
     * Keeps the flow's only Success and casts its data; single() fails unless exactly one success
     * was emitted.
     */
    private fun keywords() = runBlocking {
        (useCase.getDomesticRealtimeKeyword().toList().filterIsInstance<GCResult.Success<*>>().single().data as RealTimeKeywordDto).keywords
    }

    @Test
    fun theMostSearchedKeywordsComeFirst_andASearchCounts() {
        // Before any search, the top two keywords are the ones the server starts with, compared by
        // keyword and category.
        assertEquals(listOf("제주" to 3, "해운대" to 2), keywords().take(2).map { it.keyword to it.category })
        // 광안리 is searched more often than any other keyword so far.
        repeat(50) { OkHttpClient().newCall(Request.Builder().url("${backend.baseUrl}v5/places/search?keyword=광안리").build()).execute().close() }
        // After the fifty searches, the searched keyword must rank first. Rank is compared here,
        // not category.
        assertEquals(listOf("광안리" to 1), keywords().take(1).map { it.keyword to it.rank })
    }
}
